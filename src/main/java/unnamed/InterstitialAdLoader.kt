/*
 * Loads an ad by trying each id in turn, emitting Loading before every attempt and running the
 * repository call on Dispatchers.IO. The first Success is emitted and ends the method; if every id
 * fails, only the last Error is emitted.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class InterstitialAdLoader(
    private val repository: AdRepository2,
    private val ids: List<String>,
    private val appContext: Context,
) {
    // Tries the ids in order and emits the first success, or the last error if none loads.
    suspend fun loadAll(
        collector: FlowCollector<AdResult>,
    ) {
        val delayMillis = repository.adSettings.getRetryDelayMillis()
        var finalError: AdResult.Error? = null
        for ((index, id) in ids.withIndex()) {
            collector.emit(AdResult.Loading)
            val result = withContext(Dispatchers.IO) {
                repository.loadAd(
                    appContext,
                    id
                )
            }
            Log.d(
                "InterstitialAdRepo",
                "loadAdAsFlow: $result"
            )
            if (result is AdResult.Success) {
                collector.emit(result)
                return
            } else {
                finalError = result as AdResult.Error
                val isLast = index == ids.size - 1
                // The retry delay separates attempts but is skipped after the last id, so the
                // final error is emitted without waiting.
                if (!isLast) delay(delayMillis)
            }
        }
        // Non-null only when ids is non-empty, since every failed pass sets it.
        collector.emit(finalError!!)
    }
}
