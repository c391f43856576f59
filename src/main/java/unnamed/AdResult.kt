package unnamed

/**
 * State of one interstitial load as InterstitialAdLoader emits it.
 */
sealed class AdResult {
    object Loading : AdResult()

    class Success(val ad: Any) : AdResult()

    class Error(val code: Int, val message: String) : AdResult()
}
