/*
 * Checks the native-ad template view's two display states under Robolectric. With no ad it shows
 * the shimmer placeholder and hides the content; once an ad is set it swaps the two and fills the
 * headline, secondary line, rating bar and icon from the ad. The view is built from an empty
 * attribute set, so the template type name it reports is empty.
 */
package com.mobile.ads.nativetemplates

import android.view.ContextThemeWrapper
import android.view.View
import com.dalriro.keyboard.theme.leds.keyscafe.R
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TemplateViewTest {
    /**
     * The Material theme wrapper gives the view a theme to resolve its layout's attributes against
     * when it inflates.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light)

    @Test
    fun shimmerUntilAnAdArrivesThenTheAdvertiserLineAndNoRating() {
        val view = TemplateView(context, Robolectric.buildAttributeSet().build())
        view.onFinishInflate() // as when a layout inflates it
        assertEquals("", view.templateTypeName)

        view.setNativeAd(null)
        assertEquals(View.VISIBLE, view.shimmerLayout.visibility)
        assertEquals(View.GONE, view.contentLayout.visibility)

        // The ad has a 0.0 rating and a null last argument, the inputs behind the hidden rating
        // bar and hidden icon checked below.
        val ad = NativeAd("Keys", "Body", "Install", "Play", "Maker", 0.0, null)
        view.setNativeAd(ad)
        assertEquals(View.GONE, view.shimmerLayout.visibility)
        assertEquals(View.VISIBLE, view.contentLayout.visibility)
        assertEquals("Keys", view.primaryView.text.toString())
        // Advertiser wins over store; a zero rating hides the bar; no icon hides the icon.
        assertEquals("Maker", view.secondaryView.text.toString())
        assertEquals(View.GONE, view.ratingBar.visibility)
        assertEquals(View.GONE, view.iconView.visibility)
        // The same ad object must also reach the wrapping NativeAdView, not only the text views.
        assertSame(ad, view.nativeAdView.nativeAd)
    }
}
