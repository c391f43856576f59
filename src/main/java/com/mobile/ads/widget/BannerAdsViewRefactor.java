/*
 * Hosts a banner ad in a framed container, with an alert text shown above or below it, all
 * configured from XML attributes. The constructor reads the size, alert position, ad unit, anchor
 * and width mode, and checks the inflated child views. It then registers as an observer of the
 * host activity's lifecycle. When ads are enabled, it reserves a minimum height and starts loading
 * either now or after the next layout. loadAds picks the ad unit list and passes it to loadAd,
 * which launches a BannerAdLoader on the main dispatcher in the owner's lifecycle scope. The
 * lifecycle callbacks resume, pause and destroy whichever banner child has the id in adViewId.
 */
package com.mobile.ads.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import unnamed.AdEnhanceRepository;
import unnamed.AdEnhanceRepositoryAccessor;
import unnamed.AdLifecycleObserver;
import unnamed.AdRequest;
import unnamed.AdUnitSettings;
import unnamed.AlertPosition;
import unnamed.AppComponent;
import unnamed.BannerAdLoader;
import unnamed.FetchLambda;
import unnamed.BannerAdView;
import unnamed.BannerAdsLoadCoroutine;
import unnamed.BannerLayoutListener;
import unnamed.BannerViews;
import unnamed.BlockingContexts;
import unnamed.ContextUtils;
import unnamed.CoroutineRunner;
import unnamed.DeviceUtils;
import unnamed.EntryPoints;
import unnamed.ErrorReporter;
import unnamed.FeatureFlags;
import unnamed.FirebaseEventLogger;
import unnamed.LifecycleScopes;
import unnamed.ListConverter;
import unnamed.ListFactory;
import unnamed.Preconditions;
import unnamed.StickerComponentAccessor;
import unnamed.StringSplitter;
import unnamed.TaskRunner;
import unnamed.ViewAttributes;

public final class BannerAdsViewRefactor extends FrameLayout implements AdLifecycleObserver {
	public static final int DEFAULT_VALUE;

	/**
	 * A fixed size read from attributes; when non-null, getAdSize returns it instead of computing
	 * a size from the width.
	 */
	public final AdRequest adSize;

	/**
	 * The default candidate ad unit ids; loadAds narrows this list to the specific unit or to its
	 * first entry unless all units are enabled.
	 */
	public final List adUnitIds = StringSplitter.split("ca-app-pub-0000000000000000/0000000000", new String[]{"|"});

	/**
	 * -1 is View.NO_ID, for which findViewById returns null. While it holds -1, the lifecycle
	 * callbacks and the duplicate check find no banner.
	 */
	public int adViewId = -1;

	public final AdEnhanceRepository configRepository;

	public final FirebaseEventLogger analyticsTracker;
	public final BannerViews binding;

	/**
	 * When non-empty, this unit replaces the whole candidate list on the next load.
	 */
	public String specificAdUnit = "";

	public boolean alertVisible = true;

	public AlertPosition alertPosition = AlertPosition.Bottom;

	/**
	 * As a Kotlin Lazy, this is computed on first read and then kept, so size changes after the
	 * first load do not alter it.
	 */
	public final Lazy adSizeLazy = LazyKt.lazy(new TaskRunner(this, (byte) 3));

	public final boolean adaptiveWidth;
	public String collapsibleAnchor = "";

	public BannerAdsViewRefactor(Context context) {
		this(context, (AttributeSet) null);
	}

	public BannerAdsViewRefactor(Context context, AttributeSet attrs) {
		super(context, attrs);

		Context context2 = getContext();
		this.configRepository = (AdEnhanceRepository) ((AppComponent) (AdEnhanceRepositoryAccessor) EntryPoints.get(context2, AdEnhanceRepositoryAccessor.class)).adEnhanceRepositoryProvider.get();

		Context context3 = getContext();
		this.analyticsTracker = ((AppComponent) (StickerComponentAccessor) EntryPoints.get(context3, StickerComponentAccessor.class)).firebaseEventLogger();

		TypedArray attributes = context.obtainStyledAttributes(attrs, ViewAttributes.bannerAdsView);

		String adSizeStr = attributes.getString(0);
		// Only the exact string "MEDIUM_RECTANGLE" maps to a fixed size; the hash comparison just
		// screens before equals. Any other or missing value leaves the size to be computed from
		// the width.
		AdRequest adSize = adSizeStr != null ? (adSizeStr.hashCode() == -96588539 && adSizeStr.equals("MEDIUM_RECTANGLE")) ? AdRequest.MEDIUM_RECTANGLE : null : null;

		this.adSize = adSize;
		int alertValue = attributes.getInteger(1, 1);
		// pick the position whose flag matches the attribute value, falling back to the bottom
		AlertPosition matchedPosition = null;
		// attrFlag counts as 1 when true and 0 when false. With the default value 1, the first
		// position whose flag is true is chosen; a value such as 2 matches nothing and falls back
		// to Bottom.
		for (AlertPosition position : AlertPosition.values()) {
			if ((position.attrFlag ? 1 : 0) == alertValue) {
				matchedPosition = position;
				break;
			}
		}
		this.alertPosition = matchedPosition != null ? matchedPosition : AlertPosition.Bottom;

		this.adaptiveWidth = attributes.getBoolean(5, false);

		// Adaptive width always hides the alert. Otherwise the constructor blocks on a coroutine
		// until it returns the visibility flag.
		alertVisible = adaptiveWidth ? false : ((Boolean) ErrorReporter.runBlocking(BlockingContexts.EMPTY, new BannerAdsLoadCoroutine(this, null, (byte) 0))).booleanValue();
		String specificAdUnit = attributes.getString(4);
		this.specificAdUnit = specificAdUnit == null ? "" : specificAdUnit;

		boolean autoLoadAd = attributes.getBoolean(2, true);

		String collapsibleAnchor = attributes.getString(3);
		if (collapsibleAnchor == null) {
			collapsibleAnchor = "";
		}

		this.collapsibleAnchor = collapsibleAnchor;
		attributes.recycle();

		LayoutInflater.from(context).inflate(R.layout.view_banner_ads, this);
		int id = R.id.fl_ads_containter;
		// Each required child is looked up in turn, and id is advanced before each lookup. If one
		// is missing, the error names the first absent view.
		FrameLayout flAdsContainter = (FrameLayout) LifecycleScopes.findChildViewById(this, R.id.fl_ads_containter);
		if (flAdsContainter != null) {
			id = R.id.fl_loading;
			FrameLayout flLoading = (FrameLayout) LifecycleScopes.findChildViewById(this, R.id.fl_loading);
			if (flLoading != null) {
				id = R.id.ln_content;
				LinearLayoutCompat lnContent = (LinearLayoutCompat) LifecycleScopes.findChildViewById(this, R.id.ln_content);
				if (lnContent != null) {
					id = R.id.tv_ad_alert_bottom;
					AppCompatTextView tvAdAlertBottom = (AppCompatTextView) LifecycleScopes.findChildViewById(this, R.id.tv_ad_alert_bottom);
					if (tvAdAlertBottom != null) {
						id = R.id.tv_ad_alert_top;
						AppCompatTextView tvAdAlertTop = (AppCompatTextView) LifecycleScopes.findChildViewById(this, R.id.tv_ad_alert_top);
						if (tvAdAlertTop != null) {
							this.binding = new BannerViews(this, flAdsContainter, flLoading, lnContent, tvAdAlertBottom, tvAdAlertTop);
							setBackgroundColor(context.getColor(R.color.gray300));

							Activity activity = ContextUtils.findActivity(context);
							Lifecycle registry = null;
							// Only a ComponentActivity host provides a Lifecycle; with any other
							// host, no resume, pause or destroy callbacks arrive.
							if (activity instanceof ComponentActivity) {
								ComponentActivity lifecycleActivity = (ComponentActivity) activity;
								registry = lifecycleActivity.getLifecycle();
							} else {
								registry = null;
							}
							if (registry != null) {
								registry.addObserver(this);
							}

							if (FeatureFlags.adsEnabled) {
								// This calls getAdSize directly, not the lazy value. During
								// construction the view is not yet measured, so the width normally
								// falls back to the display or window width.
								int adHeight = getAdSize().getHeightInPixels(getContext());
								int adMargin = getResources().getDimensionPixelSize(R.dimen.banner_margin_top_bottom);
								int adBorderWidth = getResources().getDimensionPixelSize(R.dimen.banner_ads_border_width);
								int adDescHeight = getResources().getDimensionPixelSize(R.dimen.ad_desc_height);

								// Worked example with an ad height of 150 px, margin 24, border 3
								// and alert height 36: 150 + 48 + 6 + 36 = 240 px. A hidden alert
								// drops the 36.
								setMinimumHeight((adHeight + adMargin * 2 + adBorderWidth * 2) + (alertVisible ? adDescHeight : 0));

								if (adViewId != -1 && findViewById(adViewId) != null) {
									FirebaseAnalytics analytics = analyticsTracker.firebaseAnalytics;
									Bundle bundle = new Bundle();
									analytics.a.e(bundle, null, "duplicate_ads_view", false);
								}

								updateAlertVisibility();

								// Loading starts at once only when the view is laid out with no
								// layout pending. Otherwise a layout-change listener defers it.
								if (autoLoadAd) {
									boolean shouldLoadNow = false;
									if (this.isLaidOut()) {
										shouldLoadNow = !this.isLayoutRequested();
									} else {
										shouldLoadNow = false;
									}

									if (shouldLoadNow) {
										loadAds(true);
									} else {
										addOnLayoutChangeListener(new BannerLayoutListener(this, (byte) 0));
									}
								}
							} else {
								// With ads disabled, the view takes no space and nothing is
								// loaded.
								setVisibility(GONE);
							}

							return;
						}
					}
				}
			}
		}

		// Construction fails here when the inflated layout lacks a required child.
		Preconditions.throwNullPointer("Missing required view with ID: ".concat(getResources().getResourceName(id)));
		throw null;
	}

	/**
	 * Non-adaptive mode uses the measured width minus both borders, or the display width minus
	 * both borders when that is not positive. Adaptive mode uses the measured width minus borders,
	 * or else the full window or display width with no border subtracted. Either width is then
	 * converted to dp by dividing by the density.
	 */
	private final AdRequest getAdSize() {
		AdRequest specifiedAdSize = adSize;
		if (specifiedAdSize != null) {
			return specifiedAdSize;
		}
		float density = getResources().getDisplayMetrics().density;
		int adsBorderWidth = getResources().getDimensionPixelSize(R.dimen.banner_ads_border_width) * 2;

		float widthPx;
		if (!adaptiveWidth) {
			widthPx = (float) getMeasuredWidth() - adsBorderWidth;
			Float validAdWidth = widthPx > 0.0f ? widthPx : null;
			widthPx = validAdWidth != null ? validAdWidth : (float) getResources().getDisplayMetrics().widthPixels - adsBorderWidth;
		} else {
			if ((float) getMeasuredWidth() - adsBorderWidth > 0.0f) {
				widthPx = (float) getMeasuredWidth() - adsBorderWidth;
			} else {
				int screenWidth;
				if (Build.VERSION.SDK_INT >= 30) {
					Context context = getContext();
					Activity activity = context instanceof Activity ? (Activity) context
							: context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() instanceof Activity ? (Activity) ((ContextWrapper) context).getBaseContext()
							: null;

					WindowManager windowManager = activity != null ? activity.getWindowManager() : null;
					WindowMetrics windowMetrics = windowManager != null ? windowManager.getCurrentWindowMetrics() : null;
					Rect bounds = windowMetrics != null ? windowMetrics.getBounds() : null;
					screenWidth = bounds != null ? bounds.width() : getResources().getDisplayMetrics().widthPixels;
				} else {
					screenWidth = getResources().getDisplayMetrics().widthPixels;
				}
				widthPx = (float) screenWidth * 1.0f;
			}
		}
		int adWidthDp = (int) (widthPx / density);

		AdRequest finalAdSize;
		if (adaptiveWidth) {
			Context adSizeContext = getContext();
			int adHeightDp = DeviceUtils.getScreenHeightDp(adSizeContext);
			// A screen height of -1 means the height is unknown, and the size becomes INVALID.
			if (adHeightDp == -1) {
				finalAdSize = AdRequest.INVALID;
			} else {
				// Inline adaptive: height 0 with the screen height in dp as its upper bound.
				finalAdSize = new AdRequest(adWidthDp, 0);
				finalAdSize.inlineMaxHeight = adHeightDp;
				finalAdSize.inlineAdaptive = true;
			}
		} else {
			Context adSizeContext = getContext();
			int adHeightDp = DeviceUtils.getScreenHeightDp(adSizeContext);
			// The anchored height scales with width, is capped at 90 and at 15% of screen height,
			// and never falls below 50. For example, 360 dp on an 800 dp screen gives round(50 ×
			// 360 / 320) = 56. That is under the cap of min(90, 120) = 90, so the result is 56. At
			// 700 dp the formula gives round(90 × 700 / 728) = 87.
			finalAdSize = adHeightDp == -1 ? AdRequest.INVALID : new AdRequest(adWidthDp, Math.max(Math.min(adWidthDp > 655 ? Math.round(90.0f * ((float) adWidthDp / 728.0f)) : adWidthDp > 632 ? 81 : adWidthDp > 526 ? Math.round(60.0f * ((float) adWidthDp / 468.0f)) : adWidthDp > 432 ? 68 : Math.round(50.0f * ((float) adWidthDp / 320.0f)), Math.min(90, Math.round(0.15f * ((float) adHeightDp)))), 50));
			finalAdSize.anchoredAdaptive = true;
		}
		return finalAdSize;
	}

	private final AdRequest getAdSizeValue() {
		return (AdRequest) adSizeLazy.getValue();
	}

	public final void loadAd(Context context, List adUnitIds, AdRequest adSize, String collapsibleAnchor) {
		if (FeatureFlags.adsEnabled) {
			BlockingContexts appScope = BlockingContexts.EMPTY;
			// The load delay comes from a coroutine that blocks the calling thread until it
			// returns.
			long delayMillis = ((Number) ErrorReporter.runBlocking(appScope, new BannerAdsLoadCoroutine(this, null, (byte) 1))).longValue();

			LifecycleOwner lifecycleOwner = EntryPoints.lifecycleOwner(this);
			// Without a lifecycle owner there is no scope to launch in, so nothing is loaded.
			if (lifecycleOwner == null) {
				return;
			}

			CoroutineScope scope = LifecycleScopes.getCoroutineScope(lifecycleOwner.getLifecycle());

			CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

			CoroutineRunner.launch(scope, Dispatchers.getMain(), null, new FetchLambda(new BannerAdLoader(adUnitIds, this, context, adSize, collapsibleAnchor, delayMillis), null, (byte) 0), 2);
		}
	}

	/**
	 * true loads immediately whatever the layout state. false loads only once the view is laid
	 * out, and otherwise registers a layout-change listener.
	 */
	public final void loadAds(boolean z) {
		List<String> list = adUnitIds;
		Context context = getContext();
		if (z) {
			if (specificAdUnit.length() > 0) {
				list = ListFactory.listOf(specificAdUnit);
			} else if (!AdUnitSettings.useAllAdUnits) {
				// only the first ad unit is tried
				list = ListFactory.listOf(ListConverter.first(list));
			}
			loadAd(context, list, getAdSizeValue(), collapsibleAnchor);
			return;
		}
		boolean isLaidOut = false;
		if (isLaidOut()) {
			isLaidOut = !isLayoutRequested();
		} else {
			isLaidOut = false;
		}

		if (isLaidOut) {
			Log.d("BannerAdsViewRefactor", "startLoadAd: onLayout");
			if (specificAdUnit.length() > 0) {
				list = ListFactory.listOf(specificAdUnit);
			} else if (!AdUnitSettings.useAllAdUnits) {
				list = ListFactory.listOf(ListConverter.first(list));
			}
			loadAd(context, list, getAdSizeValue(), collapsibleAnchor);
			return;
		}
		addOnLayoutChangeListener(new BannerLayoutListener(this, (byte) 1));
	}

	/**
	 * At most one alert text is visible, matching alertPosition; both are hidden when alertVisible
	 * is false.
	 */
	public final void updateAlertVisibility() {
		BannerViews bannerViews = binding;
		bannerViews.tvAdAlertTop.setVisibility(alertPosition == AlertPosition.Top && alertVisible ? View.VISIBLE : View.GONE);
		bannerViews.tvAdAlertBottom.setVisibility((alertPosition == AlertPosition.Bottom && alertVisible) ? View.VISIBLE : View.GONE);
	}

	@Override
	public final void onResume(LifecycleOwner owner) {
		BannerAdView bannerAdView = (BannerAdView) findViewById(adViewId);
		if (bannerAdView != null) {
			bannerAdView.resume();
		}
	}

	@Override
	public final void onPause(LifecycleOwner owner) {
		BannerAdView bannerAdView = (BannerAdView) findViewById(adViewId);
		if (bannerAdView != null) {
			bannerAdView.pause();
		}
	}

	@Override
	public final void onDestroy(LifecycleOwner owner) {
		// The observer is removed before the banner is destroyed, so this view gets no further
		// lifecycle callbacks.
		Context context = getContext();
		Activity activity = ContextUtils.findActivity(context);
		Lifecycle registry = null;
		if (activity instanceof ComponentActivity) {
			ComponentActivity lifecycleActivity = (ComponentActivity) activity;
			registry = lifecycleActivity.getLifecycle();
		} else {
			registry = null;
		}
		if (registry != null) {
			registry.removeObserver(this);
		}
		BannerAdView bannerAdView = (BannerAdView) findViewById(adViewId);
		if (bannerAdView != null) {
			bannerAdView.destroy();
		}
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		Log.d("BannerAdsViewRefactor", "onAttachedToWindow: ");
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		Log.d("BannerAdsViewRefactor", "onDetachedFromWindow: ");
	}

	/**
	 * Applies the new position to the alert texts at once.
	 */
	public final void setAlertPosition(AlertPosition position) {
		alertPosition = position;
		updateAlertVisibility();
	}

	public final void setCollapsibleAnchor(String anchor) {
		// Used only by later loads; an ad already loading keeps the anchor it was given.
		collapsibleAnchor = anchor;
	}

	public final void setSpecificAdUnit(String adUnitId) {
		// Takes effect on the next loadAds call; an empty string restores the default list.
		specificAdUnit = adUnitId;
	}

	/**
	 * These static bridges expose the private size methods to code outside this class.
	 */
	public static final AdRequest getAdSizeValueOf(BannerAdsViewRefactor thisRef) {
		return thisRef.getAdSizeValue();
	}

	public static final AdRequest getAdSizeOf(BannerAdsViewRefactor thisRef) {
		return thisRef.getAdSize();
	}

	static {
		DEFAULT_VALUE = 0;
	}
}
