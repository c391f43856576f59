/*
 * Suspend block over holder's dataStore data: variant 0 collects every emission into a
 * StateValueResetter for cachedValue and returns Unit; other variants return
 * FlowTerminals.firstValue of the data.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ReferenceLoaderCoroutine(
    private val holder: ActionHost,
    private val variant: Byte
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val data = holder.dataStore.data
        return when (variant.toInt()) {
            0 -> {
                // Does not return until the data flow completes or the coroutine is cancelled.
                data.collect(StateValueResetter(holder.cachedValue))
                Unit
            }

            else -> FlowTerminals.firstValue(data)
        }
    }
}
