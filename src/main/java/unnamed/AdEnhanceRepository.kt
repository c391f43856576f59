/*
 * Keeps ad-related settings and counters in an AdDataStore taken from the given context, and
 * offers reads and one-field writes over it. Reads take the first value of the store's data flow,
 * which is the message currently stored. Some reads block the calling thread with runBlocking,
 * while others suspend. Every write goes through updateData: it copies the current message with
 * toBuilder, changes one field and builds it again, so the other fields keep their values.
 * bumpEnhanceProgress combines three blocking reads with one conditional write.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class AdEnhanceRepository(context: Context) {

    private val dataSource: AdDataStore = context.adDataStore

    /**
     * Exposes the same store held in dataSource, so callers can read or update it directly.
     */
    val dataStore: AdDataStore
        get() = dataSource

    /** The wait between two ad-unit attempts (setDuration); blocks until the store is read. */
    fun load(): Long = runBlocking { dataSource.data.first().detectionDelay }

    fun getEnhanceTarget(): Long? {
        // Blocks the caller until the stored target is read, then converts it with toLong.
        return runBlocking { dataSource.data.map { it.enhanceTarget }.first() }.toLong()
    }

    suspend fun getCachedCount(): Int {
        return dataSource.data.first().totalCached
    }

    /**
     * Suspends until the stored count of removed ads is read.
     */
    suspend fun getTotalCount() = dataSource.data.first().totalAdsRemoved

    suspend fun setLevel(value: Int) {
        dataSource.updateData { it.toBuilder().setAdDetectionLevel(value).build() }
    }

    suspend fun setLimit(value: Int) {
        dataSource.updateData { it.toBuilder().setDailyAdLimit(value).build() }
    }

    suspend fun setVisible(value: Boolean) {
        dataSource.updateData { it.toBuilder().setShowElapsedTime(value).build() }
    }

    suspend fun setDuration(value: Long) {
        dataSource.updateData { it.toBuilder().setDetectionDelay(value).build() }
    }

    suspend fun setThreshold(value: Int) {
        dataSource.updateData { it.toBuilder().setDailyAdThreshold(value).build() }
    }

    suspend fun updateEnabledState(value: Boolean) {
        dataSource.updateData { it.toBuilder().setIsEnabled(value).build() }
    }

    suspend fun updateHighlightState(value: Boolean) {
        dataSource.updateData { it.toBuilder().setHighlightAds(value).build() }
    }

    suspend fun setRefreshInterval(value: Long) {
        dataSource.updateData { it.toBuilder().setRefreshInterval(value).build() }
    }

    suspend fun setFeatureEnabled(value: Boolean) {
        dataSource.updateData { it.toBuilder().setFeatureEnabled(value).build() }
    }

    suspend fun setEnableUmp(value: Boolean) {
        dataSource.updateData { it.toBuilder().setEnableUmp(value).build() }
    }

    suspend fun setMaxCount(value: Int) {
        dataSource.updateData { it.toBuilder().setMaxCount(value).build() }
    }

    suspend fun setSecondaryCount(value: Int) {
        dataSource.updateData { it.toBuilder().setSecondaryCount(value).build() }
    }

    suspend fun setExtraEnabled(value: Boolean) {
        dataSource.updateData { it.toBuilder().setExtraEnabled(value).build() }
    }

    // Advances the stored enhance progress by one while it is still below the target.
    fun bumpEnhanceProgress() {
        // Nothing changes unless the stored delayDetection flag is true.
        if (runBlocking(Dispatchers.IO) { dataSource.data.map { it.delayDetection }.first() }) {
            val target = runBlocking(Dispatchers.IO) { dataSource.data.map { it.enhanceTarget }.first() }
            val progress = runBlocking(Dispatchers.IO) { dataSource.data.map { it.enhanceCap }.first() }
            // For example, target 3 and progress 2 writes 3 and logs it; a later call sees 3,
            // which is not below 3, and does nothing, so progress stops at the target.
            if (progress < target) {
                runBlocking(Dispatchers.IO) {
                    dataSource.updateData { it.toBuilder().setEnhanceCap(progress + 1).build() }
                }
                Log.d("debugEnhanceAd", "increase enhance progress to ${progress + 1}, target=$target")
            }
        }
    }
}
