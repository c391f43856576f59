/*
 * Loads each ad id in turn on the main dispatcher, emitting Loading before each; the first Error
 * is emitted and ends the run, otherwise the last status is emitted at the end.
 */
package unnamed

import android.content.Context
import android.util.Log

private const val TAG = "InterstitialAdRepo"

suspend fun AdRepository.loadAdsFlow(emitter: Emitter<AdLoadResult>, adIds: List<String>, context: Context) {
    val delayMillis = delaySource.loadDelay().toLong()
    val result = Any2<AdsStatus>()
    adIds.forEachIndexed { index, id ->
        emitter.emit(Loading)
        val state: AdLoadResult = runWithContext(MainContext.dispatcher, ContextTask(context, id, null, 3))
        Log.d(TAG, "loadAdAsFlow: $state")
        if (state is Error) {
            emitter.emit(state)
            return
        }
        result.value = state as AdsStatus
        // The pause runs only between ids, so three ids wait twice.
        if (index < adIds.size - 1) pause(delayMillis)
    }
    emitter.emit(result.value!!)
}
