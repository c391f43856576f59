package unnamed

/**
 * Ad loading settings from the ad-enhance store.
 */
class AdSettings(private val adEnhanceRepository: AdEnhanceRepository) {
    /** The wait between two ad-unit attempts. */
    fun getRetryDelayMillis(): Long = adEnhanceRepository.load()
}
