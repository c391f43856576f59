package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import com.dalriro.keyboard.theme.leds.keyscafe.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Loads and shows the app-open ad. adShowing is true from the moment the ad shows until it is
 * dismissed.
 */
class OpenAdsManager(private val context: Context) {
    @JvmField
    var adShowing: Boolean = false

    private var appOpenAd: AppOpenAd? = null

    suspend fun loadAd(): Boolean = suspendCancellableCoroutine { continuation ->
        AppOpenAd.load(
            context,
            context.getString(R.string.app_open_ad_unit_id),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    continuation.resume(true)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d("OpenAdsManager", "onAdFailedToLoad: " + error.message)
                    continuation.resume(false)
                }
            })
    }

    /**
     * Shows the loaded ad on activity, loading one first when none is ready. Returns whether an ad
     * was shown; nothing is shown while another app-open ad is on screen.
     */
    suspend fun showAdIfAvailable(activity: Activity): Boolean {
        if (adShowing) return false
        val ad = appOpenAd ?: (if (loadAd()) appOpenAd else null) ?: return false
        appOpenAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                adShowing = true
            }

            override fun onAdDismissedFullScreenContent() {
                adShowing = false
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                adShowing = false
            }
        })
        ad.show(activity)
        return true
    }
}
