/*
 * Builds a FrameLayout that shows one banner ad, with an optional notice text above or below it.
 * Construction reads XML attributes and config, inflates the layout, reserves the height and may
 * start a load. loadAd waits until the view is attached, picks the ad units to try and passes them
 * to loadBannerAd. loadBannerAd launches a coroutine on the view-tree lifecycle scope that tries
 * each unit in turn, with a timeout on each. The winning BannerView goes into the container and
 * its id is kept in adViewId, which the lifecycle callbacks and onDetachedFromWindow use to
 * resume, pause or destroy it.
 */
package com.mobile.ads.widget

import admob.BannerListener
import admob.BannerRequest
import admob.BannerSize
import admob.BannerView
import analytics.AdsViewModelProvider
import analytics.AnalyticsWrapper
import banner.AlertPosition
import config.AdConfig
import databinding.BannerAdsBinding
import di.AdConfigEntryPoint
import support.Lookups
import ui.BaseActivity
import utils.findActivity

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.d_2
import com.facebook.imagepipeline.nativecode.b_2

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * attrs may be null, in which case every attribute read in init falls back to its default.
 */
public class BannerAdsView2(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), DefaultLifecycleObserver {

    /**
     * Id of the BannerView currently in viewAdContainer, or NO_ID before any ad has loaded; every
     * later lookup uses findViewById with it, so it finds the ad only while that view is a
     * descendant.
     */
    private var adViewId: Int = View.NO_ID
    private var alertPosition = AlertPosition.Bottom
    // "|"-separated ad units, tried in order
    private val adUnitIds = "ca-app-pub-0000000000000000/0000000000".split("|")
    /**
     * A non-empty value replaces adUnitIds entirely in loadAd; it is read only when loadAd runs,
     * so it must be set before that call.
     */
    private var specificAdUnit = ""
    private val binding: BannerAdsBinding
    private var alertVisible: Boolean = true
    /**
     * Sent as the "collapsible" extra of every request when non-empty; when empty the extra is
     * left out.
     */
    private var collapsibleAnchor: String = ""
    private val adConfig: AdConfig
    private val analyticsWrapper: AnalyticsWrapper
    private val adSize: BannerSize?

    private val adSizeLazy = lazy { adSize ?: BannerSize.MEDIUM_RECTANGLE }
    private val adSizeValue: BannerSize
        get() = adSizeLazy.value

    init {
        // Initialize Hilt dependencies
        val appEntryPoint = Lookups.entryPoint(context, AdConfigEntryPoint::class.java)
        adConfig = appEntryPoint.adConfig()

        val analyticsEntryPoint = Lookups.entryPoint(context, AdsViewModelProvider::class.java)
        analyticsWrapper = analyticsEntryPoint.analyticsWrapper()

        // Read all attributes from XML
        val array = context.obtainStyledAttributes(attrs, R.styleable.BannerAdsView2)

        // Parse adSize (only MEDIUM_RECTANGLE is recognised)
        val adSizeAttr = array.getString(0)
        adSize = when (adSizeAttr) {
            "MEDIUM_RECTANGLE" -> BannerSize.MEDIUM_RECTANGLE
            else -> null
        }

        // Parse alertPosition (defaults to Bottom)
        alertPosition = array.getInteger(1, 1).let { position ->
            AlertPosition.values().firstOrNull { it.value == position } ?: AlertPosition.Bottom
        }

        // Check feature flag for alert visibility
        alertVisible = runBlocking { adConfig.isAdAlertVisible() }

        // Parse adUnit (empty string defaults to none)
        specificAdUnit = array.getString(3) ?: ""

        // Parse autoLoadAd (defaults to true)
        val autoLoad = array.getBoolean(2, true)

        // Must come after the last read from array, because a recycled TypedArray may no longer be
        // read.
        array.recycle()

        // Setup view with binding
        LayoutInflater.from(context).inflate(R.layout.inline_banner_view, this, true)
        // Looks up each required child after inflation and fails with the resource name rather
        // than a bare null, so a layout missing any of the five ids fails at construction.
        val bind = { id: Int ->
            Lookups.findChild(id, this)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        }
        binding = BannerAdsBinding(
            this,
            bind(R.id.viewAdContainer) as FrameLayout,
            bind(R.id.viewContent) as FrameLayout,
            bind(R.id.viewDivider) as LinearLayoutCompat,
            bind(R.id.tvAdAlertBottom) as AppCompatTextView,
            bind(R.id.tvAdAlertTop) as AppCompatTextView
        )

        // When b_2.b is false, the height reservation, alert setup and auto load are all skipped
        // and the view is set to GONE.
        if (b_2.b) {
            // Reserve the ad height plus paddings and, if shown, the alert text
            val adHeight = adSizeValue.getHeightInPixels(context)
            val padding = resources.getDimensionPixelSize(R.dimen.padding_vertical)
            val spacing = resources.getDimensionPixelSize(R.dimen.margin_vertical)
            // For example, a 250 px ad, 8 px padding, 4 px spacing and a visible alert with a 12
            // px margin give 250 + 16 + 8 + 12 = 286 px.
            val totalHeight = adHeight + (padding * 2) + (spacing * 2) +
                (if (alertVisible) resources.getDimensionPixelSize(R.dimen.txt_margin) else 0)
            minimumHeight = totalHeight

            if (adViewId != NO_ID && findViewById<View>(adViewId) != null) {
                analyticsWrapper.logEvent("duplicate_ads_view", Bundle())
            }

            // Applies the parsed position and config flag to both alert texts before any ad
            // arrives.
            updateAlertVisibility()

            if (autoLoad) {
                loadAd()
            }
        } else {
            visibility = View.GONE
        }

        // Set in both branches, so a hidden view still gets the background.
        setBackgroundColor(context.getColor(R.color.ads_bg_color))

        // Only a BaseActivity gets this view as an observer; in any other host, onResume, onPause
        // and onDestroy are never called here.
        val activity = context.findActivity()
        (activity as? BaseActivity)?.lifecycle?.addObserver(this)
    }

    /**
     * Takes effect on the next loadAd call only; an ad already shown stays in place.
     */
    public fun setSpecificAdUnit(adUnit: String) {
        specificAdUnit = adUnit
    }

    public fun setCollapsibleAnchor(anchor: String) {
        collapsibleAnchor = anchor
    }

    /**
     * Unlike the ad-unit and anchor setters, this changes the alert texts at once.
     */
    public fun setAlertPosition(position: AlertPosition) {
        alertPosition = position
        updateAlertVisibility()
    }

    /**
     * At most one of the two texts is visible; both are GONE when the config flag turned alerts
     * off.
     */
    public fun updateAlertVisibility() {
        binding.tvAdAlertTop.visibility = if (alertPosition == AlertPosition.Top && alertVisible) View.VISIBLE else View.GONE
        binding.tvAdAlertBottom.visibility = if (alertPosition == AlertPosition.Bottom && alertVisible) View.VISIBLE else View.GONE
    }

    public fun loadAd() {
        // A detached view has no view-tree lifecycle owner, so the load is deferred; the listener
        // removes itself before retrying, so each registration triggers one load.
        if (!isAttachedToWindow) {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    loadAd()
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
            return
        }

        // Choice order: an explicit unit wins, otherwise all units when d_2.a holds, otherwise
        // only the first.
        val targetAdUnitIds = if (specificAdUnit.isNotEmpty()) {
            listOf(specificAdUnit)
        } else if (d_2.a) {
            adUnitIds
        } else {
            // Without the flag only a single unit is requested
            listOf(adUnitIds.first())
        }
        loadBannerAd(
            context = context,
            adUnitIds = targetAdUnitIds,
            adSize = adSizeValue,
            collapsibleAnchor = collapsibleAnchor
        )
    }

    private fun loadBannerAd(
        context: Context,
        adUnitIds: List<String>,
        adSize: BannerSize,
        collapsibleAnchor: String
    ) {
        // Checked again because loadAd is public; when false, nothing is loaded.
        if (b_2.b) {
            // Passed to withTimeoutOrNull, so it is the limit in milliseconds for each unit; the
            // config string must parse as a Long or toLong throws.
            val readTimeout = runBlocking {
                adConfig.getStringValue("readTimeoutAdQueryWeb").toLong()
            }
            Log.d("debugRemoveAd", "BannerAdsView2.loadBannerAd()")
            val owner = findViewTreeLifecycleOwner()
            // With no owner the call simply ends, with no load and no retry.
            if (owner != null) {
                owner.lifecycleScope.launch(Dispatchers.Main) {
                    // Try each ad unit until one succeeds (for backup ads)
                    for (adUnitId in adUnitIds) {
                        // A fresh BannerView for each attempt; it is added to the container only
                        // on success.
                        val adView = BannerView(context)
                        adView.id = View.generateViewId()
                        adView.setAdUnitId(adUnitId)
                        adView.setAdSize(adSize)

                        val extras = Bundle()
                        if (collapsibleAnchor.isNotEmpty()) {
                            extras.putString("collapsible", collapsibleAnchor)
                        }

                        // Gives true on onAdLoaded, false on onAdFailedToLoad and null when
                        // readTimeout passes first; the isActive checks keep a late callback from
                        // resuming the continuation a second time.
                        val loaded = try { withTimeoutOrNull(readTimeout) {
                            suspendCancellableCoroutine<Boolean> { continuation ->
                                adView.setAdListener(object : BannerListener() {
                                    override fun onAdClicked() {
                                        analyticsWrapper.logEvent("ads_click", Bundle())
                                    }

                                    override fun onAdFailedToLoad(errorCode: Int) {
                                        Log.d("debugRemoveAd", "BannerAdsView2 load failed: $errorCode")
                                        if (continuation.isActive) continuation.resume(false)
                                    }

                                    override fun onAdLoaded() {
                                        if (continuation.isActive) continuation.resume(true)
                                    }
                                })
                                adView.loadAd(BannerRequest(extras))
                            }
                        } } catch (e: CancellationException) {
                            // On cancellation, for example when the lifecycle scope ends, the
                            // pending view is released and the exception is rethrown so that
                            // cancellation still propagates.
                            adView.setAdListener(null)
                            adView.destroy()
                            throw e
                        }

                        // Destroys the previous ad before the swap so that only one BannerView
                        // lives in the container, records the new id for the lifecycle callbacks,
                        // and stops trying further units.
                        if (loaded == true) {
                            findViewById<BannerView>(adViewId)?.destroy()
                            binding.viewAdContainer.removeAllViews()
                            binding.viewAdContainer.addView(adView)
                            adViewId = adView.id
                            updateAlertVisibility()
                            break
                        }
                        if (loaded == null) {
                            // Loading took too long; treat it as a failure
                            Log.d("debugRemoveAd", "BannerAdsView2.loadingBannerAd() failed timeout")
                        }
                        // Reached on false or null; the view is cleared and destroyed before the
                        // next unit is tried, and if every unit fails, any ad already shown stays.
                        adView.setAdListener(null)
                        adView.destroy()
                    }
                }
            }
        }
    }

    /**
     * findViewById returns null while no ad is shown, so these callbacks do nothing before the
     * first successful load.
     */
    override fun onResume(owner: LifecycleOwner) {
        this.findViewById<BannerView>(adViewId)?.resume()
    }

    override fun onPause(owner: LifecycleOwner) {
        this.findViewById<BannerView>(adViewId)?.pause()
    }

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        this.findViewById<BannerView>(adViewId)?.destroy()
    }

    /**
     * Destroys the current ad and unregisters from the activity lifecycle; adViewId keeps its old
     * value, so a later lookup only finds a view if one with that id is still a descendant.
     */
    override fun onDetachedFromWindow() {
        this.findViewById<BannerView>(adViewId)?.destroy()

        val activity = context.findActivity()
        (activity as? BaseActivity)?.lifecycle?.removeObserver(this)
        super.onDetachedFromWindow()
    }
}
