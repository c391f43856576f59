package unnamed

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Loads interstitial ads.
 */
class AdRepository2(val adSettings: AdSettings) {
    suspend fun loadAd(context: Context, id: String): AdResult = suspendCancellableCoroutine { continuation ->
        InterstitialAd.load(context, id, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                continuation.resume(AdResult.Success(ad))
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                continuation.resume(AdResult.Error(error.code, error.message))
            }
        })
    }
}
