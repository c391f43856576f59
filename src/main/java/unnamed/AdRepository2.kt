package unnamed

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Loads the interstitial ad: load() tries the ad units in order (InterstitialAdLoader) and keeps
 * the outcome in loadState, and when it was reached in lastLoadTime. It shows only while ads are on
 * (the ads manager's config: the pro purchase is not owned).
 */
class AdRepository2(
    val adSettings: AdSettings,
    private val appContext: Context,
    private val adUnitIds: List<String>,
    private val scope: CoroutineScope,
    private val adsConfig: AdsConfig,
) {
    @Volatile
    @JvmField
    var loadState: AdLoadResult = AdResultIdle

    @Volatile
    @JvmField
    var lastLoadTime: Long = 0L

    var interstitialAd: InterstitialAd? = null

    fun load() {
        scope.launch {
            InterstitialAdLoader(this@AdRepository2, adUnitIds, appContext).loadAll(FlowCollector { result ->
                when (result) {
                    is AdResult.Success -> {
                        interstitialAd = result.ad as InterstitialAd
                        loadState = AdLoadSuccess(result.ad)
                        lastLoadTime = System.currentTimeMillis()
                    }
                    is AdResult.Error -> {
                        loadState = AdLoadFailure(result.code, result.message)
                        lastLoadTime = System.currentTimeMillis()
                    }
                    else -> {}
                }
            })
        }
    }

    /**
     * Shows the loaded interstitial over the activity and runs onDone when it is closed (at once
     * when none is loaded or ads are off); the next one starts loading then.
     */
    fun show(activity: Activity, showLoading: Boolean, onDone: () -> Unit) {
        if (!adsConfig.adsEnabled.value) return onDone()
        val ad = interstitialAd ?: return onDone()
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                load()
                onDone()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) = onDone()
        })
        ad.show(activity)
    }

    /** One ad unit's load: the tree's own block for it (ResumableCoroutine2 kind 2) on the ads SDK. */
    suspend fun loadAd(context: Context, id: String): AdResult =
        callSuspend(ResumableCoroutine2(context, id, null, 2.toByte()), null) as AdResult
}
