/*
 * Shows one native ad inside a card, with a shimmer placeholder while no ad is available. The
 * attribute constructor reads the layout, button background and card color, then inflates the
 * chosen layout into the card. onFinishInflate then looks the child views up into public fields
 * and applies the button background and card color. setNativeAd either shows the placeholder, or
 * fills the text, rating, icon and body views and registers them with the NativeAdView before
 * handing it the ad. setStyles recolors views that have already been found, so both methods depend
 * on onFinishInflate having run first.
 */
package com.mobile.ads.nativetemplates;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

import unnamed.AdImage;
import unnamed.TemplateStyle;
import unnamed.ViewAttributes;

public class TemplateView extends MaterialCardView {
	public int layoutResId;

	public int ctaBackgroundResId;

	/**
	 * -1 means no color to apply. Color.WHITE is also -1 as an int, so the white default and an
	 * explicit white both leave the card's own background in place.
	 */
	public int backgroundColor = -1;

	public NativeAdView nativeAdView;
	public TextView primaryView;
	public TextView secondaryView;
	public TextView bodyView;
	public RatingBar ratingBar;
	public Button ctaButton;
	public ImageView iconView;
	public MediaView mediaView;
	public ShimmerFrameLayout shimmerLayout;
	public ConstraintLayout contentLayout;

	public TemplateStyle templateStyle;

	/**
	 * Reads no attributes and inflates nothing, so layoutResId stays 0 and onFinishInflate finds
	 * no child views.
	 */
	public TemplateView(Context context) {
		super(context);
	}

	public TemplateView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
				attrs,
				ViewAttributes.templateView,
				0, 0
		);

		try {
			// attribute indices: 0 call-to-action background, 1 card background color, 2 template layout
			layoutResId = styledAttributes.getResourceId(2, R.layout.gnt_medium_template_large_media_view);
			ctaBackgroundResId = styledAttributes.getResourceId(0, R.drawable.gnt_rounder_blue);
			backgroundColor = styledAttributes.getColor(1, Color.WHITE);
		} finally {
			// Recycling in finally releases the TypedArray even when a lookup throws; by this
			// point the three values have already been copied into fields.
			styledAttributes.recycle();
		}
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Attaching the layout to this card makes its views children of the card, which
		// onFinishInflate needs in order to find them by id.
		inflater.inflate(layoutResId, this);
	}

	/**
	 * get native ad view
	 *
	 * @return native ad view
	 */
	public NativeAdView getNativeAdView() {
		return nativeAdView;
	}

	/**
	 * get current ad template type
	 *
	 * @return template name
	 */
	public String getTemplateTypeName() {
		// Only the two named layouts return a name; the default large-media layout and any other
		// layout return an empty string.
		return layoutResId == R.layout.gnt_medium_template_view ? "medium_template"
				: layoutResId == R.layout.gnt_small_template_view ? "small_template"
				: "";
	}

	@Override
	public final void onFinishInflate() {
		super.onFinishInflate();

		nativeAdView = findViewById(R.id.native_ad_view);
		primaryView = findViewById(R.id.primary);
		secondaryView = findViewById(R.id.secondary);
		bodyView = findViewById(R.id.body);

		ratingBar = findViewById(R.id.rating_bar);
		// Disabling the bar keeps it display-only, so the user cannot change the stars it shows.
		if (ratingBar != null) ratingBar.setEnabled(false);

		shimmerLayout = findViewById(R.id.shimmer_layout);
		contentLayout = findViewById(R.id.cl_content);
		// Content starts hidden so the card shows only the placeholder until setNativeAd receives
		// an ad.
		if (contentLayout != null) contentLayout.setVisibility(View.GONE);

		ctaButton = findViewById(R.id.cta);
		iconView = findViewById(R.id.icon);
		mediaView = findViewById(R.id.media_view);

		// The call-to-action button and its shimmer counterpart are used without a null check,
		// unlike the optional views, so every template layout must contain both ids.
		ctaButton.setBackgroundResource(ctaBackgroundResId);

		((Button) findViewById(R.id.shimmer_cta)).setBackgroundResource(ctaBackgroundResId);

		if (backgroundColor != -1) {
			setCardBackgroundColor(backgroundColor);
		}
	}

	/**
	 * bind the native ad to the views, or show the shimmer placeholder when it is null
	 *
	 * @param nativeAd native ad object
	 */
	public void setNativeAd(NativeAd nativeAd) {
		if (nativeAd == null) {
			// A null ad starts the shimmer and returns before any asset view is filled or
			// registered.
			shimmerLayout.setVisibility(VISIBLE);
			contentLayout.setVisibility(GONE);

			shimmerLayout.showShimmer(true);

			return;
		} else {
			shimmerLayout.hideShimmer();
			shimmerLayout.setVisibility(View.GONE);
			contentLayout.setVisibility(View.VISIBLE);
		}

		String store = nativeAd.getStore();
		String advertiser = nativeAd.getAdvertiser();

		String headline = nativeAd.getHeadline();
		String body = nativeAd.getBody();
		String cta = nativeAd.getCallToAction();
		Double starRating = nativeAd.getStarRating();
		AdImage icon = nativeAd.getIcon();

		nativeAdView.setCallToActionView(ctaButton);
		nativeAdView.setHeadlineView(primaryView);
		nativeAdView.setMediaView(mediaView);

		String storeOrAdvertiser = store;

		// Advertiser wins whenever it is non-empty, and the store shows only when advertiser is
		// empty. Store "Shop" with advertiser "Acme" shows "Acme" and registers the advertiser
		// view. Two empty values show empty text and register neither view.
		if (!TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser)) {
			nativeAdView.setStoreView(secondaryView);

		} else if (!TextUtils.isEmpty(advertiser)) {
			storeOrAdvertiser = advertiser;
			nativeAdView.setAdvertiserView(secondaryView);
		} else {
			storeOrAdvertiser = "";
		}

		primaryView.setText(headline);
		ctaButton.setText(cta);

		if (secondaryView != null) {
			secondaryView.setText(storeOrAdvertiser);
		}

		// Only a positive rating is shown: 4.5 sets four and a half stars, while null or 0 hides
		// the bar and leaves it unregistered.
		if ((starRating != null) && (starRating > 0)) {
			if (ratingBar != null) {
				ratingBar.setVisibility(View.VISIBLE);
				ratingBar.setRating(starRating.floatValue());
				nativeAdView.setStarRatingView(ratingBar);
			}
		} else {
			if (ratingBar != null) {
				ratingBar.setVisibility(View.GONE);
			}
		}

		if (icon != null) {
			iconView.setVisibility(View.VISIBLE);
			// The icon's drawable field is cast to Drawable, so it must hold one.
			iconView.setImageDrawable((Drawable) icon.drawable);
		} else {
			iconView.setVisibility(View.GONE);
		}

		if (bodyView != null) {
			bodyView.setText(body);
			nativeAdView.setBodyView(bodyView);
		}

		// This runs last, so the NativeAdView receives the ad only after its asset views are
		// filled and registered.
		nativeAdView.setNativeAd(nativeAd);
	}

	/**
	 * set template styles
	 *
	 * @param templateStyle template style
	 */
	public void setStyles(TemplateStyle templateStyle) {
		this.templateStyle = templateStyle;

		// contentLayout is used here without a null check, so a style with a background must be
		// applied after onFinishInflate has found it.
		if (templateStyle.mainBackgroundColor != null) {
			contentLayout.setBackground(templateStyle.mainBackgroundColor);
		}

		if (this.templateStyle.primaryTextTypefaceColor != null) {
			if (primaryView != null) {
				primaryView.setTextColor(this.templateStyle.primaryTextTypefaceColor.intValue());
			}
		}

		if (this.templateStyle.secondaryTextTypefaceColor != null) {
			if (secondaryView != null) {
				secondaryView.setTextColor(this.templateStyle.secondaryTextTypefaceColor.intValue());
			}
		}

		// Redraws and remeasures the card so the new background and text colors take effect.
		invalidate();
		requestLayout();
	}
}
