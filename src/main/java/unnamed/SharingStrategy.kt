/*
 * Wraps kotlinx's WhileSubscribed strategy built from the two timeouts and hands command and
 * toString to it, so a flow shared with this starts and stops as WhileSubscribed with those values
 * would.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

/**
 * SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis) under the tree's name.
 */
class SharingStrategy(stopTimeoutMillis: Long, replayExpirationMillis: Long) : SharingStarted {
    private val started = SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)

    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = started.command(subscriptionCount)

    override fun toString(): String = started.toString()
}
