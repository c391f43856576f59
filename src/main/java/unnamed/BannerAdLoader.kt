/*
 * Tries each placement id in order, loading a banner on the main dispatcher, and mounts the first
 * successful view into the banner widget's container. On success it reuses or creates a view id,
 * swaps out any earlier banner by tag, applies top and bottom margins, centers it, then shows
 * content and hides loading. Between failed attempts it waits delayMillis, but not after the last
 * one. If the final attempt fails, both the loading and content views are hidden.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dalriro.keyboard.theme.leds.keyscafe.R
import com.mobile.ads.widget.BannerAdsViewRefactor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class BannerAdLoader(
    private val placement: List<String>,
    private val bannerView: BannerAdsViewRefactor,
    private val appContext: Context,
    private val adRequest: AdRequest,
    private val slotName: String,
    private val delayMillis: Long,
) {
    suspend fun load() {
        val binding = bannerView.binding
        var result: AdLoadResult = AdResultIdle
        // With an empty placement list the loop never runs, the result stays AdResultIdle, and no
        // view visibility changes.
        for ((index, pid) in placement.withIndex()) {
            result = withContext(Dispatchers.Main) {
                LoadBannerCoroutine(
                    appContext = appContext,
                    slotName = slotName,
                    pid = pid,
                    adRequest = adRequest,
                )()
            }
            when (result) {
                is AdLoadSuccess -> {
                    val adView: View = result.view as BannerAdView
                    var viewId = bannerView.adViewId
                    // A value of -1 means no id has been assigned yet; the generated id is stored
                    // on bannerView so later loads reuse the same id.
                    if (viewId == -1) {
                        viewId = View.generateViewId()
                        bannerView.adViewId = viewId
                    }
                    adView.id = viewId
                    adView.tag = "BannerAdView"
                    // Replace any banner added earlier to the same container
                    val container = binding.adContainer
                    container.removeView(container.findViewWithTag("BannerAdView"))
                    container.addView(adView)
                    val topMargin = adView.resources.getDimensionPixelSize(R.dimen.banner_ads_border_width)
                    val topParams = adView.layoutParams as ViewGroup.MarginLayoutParams
                    topParams.topMargin = topMargin
                    adView.layoutParams = topParams
                    val bottomMargin = adView.resources.getDimensionPixelSize(R.dimen.banner_ads_border_width)
                    val bottomParams = adView.layoutParams as ViewGroup.MarginLayoutParams
                    bottomParams.bottomMargin = bottomMargin
                    adView.layoutParams = bottomParams
                    // This cast only succeeds if the container gave the added view FrameLayout
                    // params when addView was called.
                    val frameParams = adView.layoutParams!! as FrameLayout.LayoutParams
                    frameParams.gravity = Gravity.CENTER
                    adView.layoutParams = frameParams
                    binding.contentView.visibility = View.VISIBLE
                    binding.loadingView.visibility = View.GONE
                    return
                }

                else -> {
                    // With three placements, the delay runs after the first and second non-success
                    // results only.
                    if (index < placement.size - 1) {
                        delay(delayMillis)
                    }
                }
            }
        }
        // Only AdLoadFailure hides the views; any other non-success result leaves visibility as it
        // was.
        if (result is AdLoadFailure) {
            binding.loadingView.visibility = View.GONE
            binding.contentView.visibility = View.GONE
        }
    }
}
