/*
 * Shows a banner ad in an inflated layout, with an optional alert label above or below it. The ad
 * is sized either as a fixed medium rectangle set in XML or as an anchored adaptive banner that
 * fits the screen width. Construction reads the attributes and two injected services, sets a
 * minimum height that covers the ad, padding, margins and alert, and loads an ad when the
 * displayChart attribute allows it. loadAd waits until the view is attached and picks the units,
 * and requestAds replaces any earlier AdView after a stored delay. The current AdView is tracked
 * only through adViewId, which the lifecycle callbacks and detach use to pause, resume or destroy
 * it.
 */
package com.dalriro.ads.widget

import ads.AdsSettings

import analytics.AnalyticsEntryPoint
import analytics.AnalyticsEvent
import analytics.AnalyticsLogger

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import banner.AlertPosition

import com.dalriro.ads.R
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import config.AdUnitConfig

import dagger.hilt.android.EntryPointAccessors

import databinding.BannerAdsLayoutBinding

import di.AdsSettingsEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import utils.getActivity

class BannerAdsView2(
    context: Context, attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet), DefaultLifecycleObserver {

    companion object{
         val UNSET_ID = 0
    }
    /**
     * This is first read in init, after adSize has been assigned. The XML size wins; otherwise the
     * adaptive width is the screen width in dp, so 1080 px at density 2.625 gives 411.
     */
    private val adSizeLazy = lazy {
        adSize ?: resources.displayMetrics.let { metrics ->
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                context,
                (metrics.widthPixels / metrics.density).toInt()
            )
        }
    }
    private val adManager: AnalyticsLogger
    /**
     * Id of the AdView now in the container. It stays -1 until requestAds installs one, so lookups
     * by it find nothing before then.
     */
    private var adViewId = -1

    private var alertEnabled: Boolean

    private var alertPosition: AlertPosition

    private var collapsibleAnchor = ""

    /**
     * Candidate ad unit ids, split on '|'. loadAd picks one of them at random or passes them all,
     * depending on AdUnitConfig.loadAllUnits.
     */
    private val keywords = "Remove-Fucking-Ads".split("|")

    private val settingsStore: AdsSettings

    private var specificAdUnit = ""

    private val binding: BannerAdsLayoutBinding

    private val adSize: AdSize?

    init {

        settingsStore = EntryPointAccessors
            .fromApplication(context, AdsSettingsEntryPoint::class.java)
            .settingsStore()

        adManager = EntryPointAccessors
            .fromApplication(context, AnalyticsEntryPoint::class.java)
            .analyticsLogger()

        val a = context.obtainStyledAttributes(attributeSet, R.styleable.BannerAdsView2)

        // Only the literal MEDIUM_RECTANGLE selects a fixed size. Any other value, or no value,
        // leaves null so that the adaptive size is used.
        adSize = when (a.getString(0)) {
            "MEDIUM_RECTANGLE" -> AdSize.MEDIUM_RECTANGLE
            else -> null
        }

        // A missing attribute defaults to 1, and a value that matches no AlertPosition falls back
        // to Bottom.
        alertPosition =
            AlertPosition.entries.find { it.value == a.getInteger(1, 1) } ?: AlertPosition.Bottom

        // Read synchronously: the minimum height below depends on it.
        alertEnabled = runBlocking { settingsStore.showAdAlert.first() }

        specificAdUnit = a.getString(3) ?: ""

        val displayChart = a.getBoolean(2, true)

        a.recycle()

        LayoutInflater.from(context).inflate(R.layout.banner_ads_layout, this, true)

        binding = BannerAdsLayoutBinding.bind(this)

        // Example: a 500 px ad with 8 px padding and 4 px margin gives 500 + 16 + 8 = 524. The
        // alert height is added only when alerts are enabled, whatever the position.
        val totalHeight = adSizeValue.getHeightInPixels(context).let { height ->
            height + resources.getDimensionPixelSize(R.dimen.ads_container_padding) * 2
        }.let { height ->
            height + resources.getDimensionPixelSize(R.dimen.ads_container_margin) * 2
        }.let { height ->
            height + resources.getDimensionPixelSize(R.dimen.ad_alert_height) * (if (alertEnabled) 1 else 0)
        }
        minimumHeight = totalHeight

        // An ad view id that already resolves to a view means a second ad view in the hierarchy.
        if (adViewId != View.NO_ID && findViewById<View>(adViewId) != null) {
            adManager.logEvent(AnalyticsEvent("duplicate_ads_view", emptyMap()))
        }
        // This needs binding, so it has to run after the layout is inflated and bound.
        updateAlertVisibility()

        if (displayChart) {
            loadAd()
        }

        setBackgroundColor(ContextCompat.getColor(context, R.color.layout_color))

        (context.getActivity() as? AppCompatActivity)?.lifecycle?.addObserver(this)
    }

    private val adSizeValue
        get() = adSizeLazy.value

    /**
     * Each lifecycle callback acts on the AdView that currently has adViewId, and does nothing if
     * none has been created yet.
     */
    override fun onResume(owner: LifecycleOwner) {
        val adView = findViewById<AdView>(adViewId)
        adView?.resume()

    }

    override fun onPause(owner: LifecycleOwner) {
        val adView = findViewById<AdView>(adViewId)
        adView?.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val adView = findViewById<AdView>(adViewId)
        adView?.destroy()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context.getActivity() as? AppCompatActivity)?.lifecycle?.addObserver(this)
        if (findViewById<AdView>(adViewId) != null) {
            loadAd()
        }
    }

    override fun onDetachedFromWindow() {
        findViewById<AdView>(adViewId)?.destroy()
        (context.getActivity() as? AppCompatActivity)?.lifecycle?.removeObserver(this)
        super.onDetachedFromWindow()
    }

    /**
     * An explicit specific unit wins; otherwise one random entry or the whole list is used. If the
     * view is not yet attached, the request waits for attachment.
     */
    fun loadAd() {
        if (isAttachedToWindow) {
            val keyword: List<String>
            if (specificAdUnit.isNotEmpty()) {
                keyword = listOf(specificAdUnit)
            } else if (!AdUnitConfig.loadAllUnits) {
                keyword = listOf(keywords.random())
            } else {
                keyword = keywords
            }
            this.requestAds(
                context,
                keyword,
                adSizeValue,
                collapsibleAnchor
            )
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // The listener removes itself first so that it fires only once; loadAd then
                    // takes the attached branch.
                    removeOnAttachStateChangeListener(this)
                    loadAd()
                }

                override fun onViewDetachedFromWindow(view: View) = Unit
            })
        }
    }

    private fun requestAds(
        context: Context,
        adUnits: List<String>,
        adSize: AdSize,
        collapsibleAnchor: String
    ) {
        // The delay is read from settings on the calling thread, before the coroutine is launched.
        val delayMillis = runBlocking { settingsStore.adLoadDelay.first() }
        val lifecycleOwner = findViewTreeLifecycleOwner()
        // Without a view tree lifecycle owner, no ad is requested.
        if (lifecycleOwner != null) {
            lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                delay(delayMillis)
                val adView = AdView(context)
                adView.id = View.generateViewId()
                adView.setAdSize(adSize)
                // Only the first unit of the list is used.
                adView.adUnitId = adUnits.first()
                // The old AdView is destroyed and adViewId is switched before the new view is
                // added, so later lifecycle callbacks target the new ad.
                findViewById<AdView>(adViewId)?.destroy()
                adViewId = adView.id
                binding.bannerAdview.removeAllViews()
                binding.bannerAdview.addView(adView)
                val extras = Bundle()
                // The collapsible extra is set only for a non-empty anchor; the bundle is attached
                // either way.
                if (collapsibleAnchor.isNotEmpty()) {
                    extras.putString("collapsible", collapsibleAnchor)
                }
                adView.loadAd(
                    AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                        .build()
                )
            }
        }
    }


    /**
     * At most one alert label is visible, and both are hidden when alerts are disabled.
     */
    fun updateAlertVisibility() {
        binding.tvAdAlertTop.visibility =
            if (alertPosition == AlertPosition.Top && alertEnabled) VISIBLE else GONE
        binding.tvAdAlertBottom.visibility =
            if (alertPosition == AlertPosition.Bottom && alertEnabled) VISIBLE else GONE
    }

    fun setAlertPosition(position: AlertPosition) {
        this.alertPosition = position
        updateAlertVisibility()
    }

    /**
     * Takes effect on the next loadAd; an ad already shown is not reloaded.
     */
    fun setCollapsibleAnchor(anchor: String) {
        collapsibleAnchor = anchor
    }

    /**
     * Like the anchor, this is read only by the next loadAd.
     */
    fun setSpecificAdUnit(adUnit: String) {
        specificAdUnit = adUnit
    }

}
