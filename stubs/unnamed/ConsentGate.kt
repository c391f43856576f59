package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Stand-in for the consent SDK's gate (an outside service; AdRepository reads it): no consent form
 * is shown here, and its status is that ads may be requested.
 */
class ConsentGate {
    fun statusFlow(): Flow<Any?> = flowOf(BooleanHolder(true, true))
}
