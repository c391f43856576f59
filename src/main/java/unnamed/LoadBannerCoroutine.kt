/*
 * Suspends until one banner load finishes. The AdListener turns the outcome into an AdLoadSuccess
 * holding the view, or an AdLoadFailure with the error's code and message. It resumes the
 * continuation only while it is still active.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Loads one banner for ad unit pid at adRequest's size. A non-empty slotName asks for a
 * collapsible banner anchored there ("top" or "bottom").
 */
class LoadBannerCoroutine(
    private val appContext: Context,
    private val slotName: String,
    private val pid: String,
    private val adRequest: AdRequest,
) {
    suspend operator fun invoke(): AdLoadResult = suspendCancellableCoroutine { continuation ->
        val adView = BannerAdView(appContext)
        adView.setAdUnitId(pid)
        adView.setAdSize(adRequest)
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                // A load that arrives after cancellation destroys the view, since no caller will
                // take it.
                if (continuation.isActive) continuation.resume(AdLoadSuccess(adView)) else if (continuation.isCancelled) adView.destroy()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // The view is destroyed before resuming, so a failure carries only the code and
                // message.
                adView.destroy()
                if (continuation.isActive) continuation.resume(AdLoadFailure(error.code, error.message))
            }
        })
        val builder = com.google.android.gms.ads.AdRequest.Builder()
        if (slotName.isNotEmpty()) {
            // An empty slotName sends a plain request with no extras bundle.
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle().apply { putString("collapsible", slotName) })
        }
        adView.loadAd(builder.build())
    }
}
