package unnamed

/**
 * Outcome of one ad load: AdResultIdle before any, AdLoadSuccess with the ad's view, or
 * AdLoadFailure.
 */
abstract class AdLoadResult
