/*
 * A successful ad load's outcome, holding the loaded ad object.
 */
package unnamed

/**
 * AdRepository2 passes the loaded InterstitialAd here, kept untyped as Any.
 */
class AdLoadSuccess(val view: Any) : AdLoadResult()
