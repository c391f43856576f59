/*
 * Shows a Google Mobile Ads native ad inside a rounded card. The constructor inflates a template
 * layout chosen by an XML attribute, and onFinishInflate then looks up the asset views, hides the
 * content and sets the background on both buttons. setNativeAd stops the shimmer placeholder,
 * fills and registers the asset views, and binds the ad last. setStyles recolours the background
 * and both text views. Both setNativeAd and setStyles rely on the views found in onFinishInflate.
 */
package com.dalriro.ads.nativetemplates;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Gb_2;
import com.google.android.material.card.MaterialCardView;

import attrs.Styleable;

import templatestyle.NativeTemplateStyle;

import util.DimenUtils;

public class TemplateView extends MaterialCardView {
    public final int templateLayoutId;
    public final int backgroundResId;

    public NativeTemplateStyle styles;
    public NativeAdView nativeAdView;

    public TextView headlineView;
    public TextView advertiserView;

    public TextView bodyView;

    public RatingBar ratingBar;

    public ShimmerFrameLayout shimmerContainer;

    public ConstraintLayout contentContainer;

    public Button callToActionView;
    public ImageView iconView;
    public MediaView mediaView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Sets elevation to 3 dp and corner radius to 12 dp, converted to pixels by DimenUtils.
        setCardElevation(DimenUtils.dpToPx(3.0F));
        setRadius(DimenUtils.dpToPx(12.0F));

        TypedArray attributes =
                context.getTheme().obtainStyledAttributes(attrs, Styleable.templateView, 0, 0);

        try {
            // Attribute index 1 selects the layout and index 0 the button background. Each falls
            // back to its fixed default resource when the attribute is absent.
            templateLayoutId = attributes.getResourceId(1, 2131624053);
            backgroundResId = attributes.getResourceId(0, 2131231156);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            attributes.recycle();
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the template's views as children of the card.
        inflater.inflate(templateLayoutId, this);
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }


    public String getTemplateTypeName() {
        // Only the two known layout ids map to names; any other layout given in XML yields the
        // empty string.
        if (templateLayoutId == 2131624053) {
            return "medium_template";
        } else if (templateLayoutId == 2131624056) {
            return "small_template";
        } else {
            return "";
        }
    }




    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // When the card is inflated from XML, this runs after the constructor, so the template's
        // children can already be found.
        nativeAdView = findViewById(R.id.native_ad_view);
        headlineView = findViewById(R.id.primary);
        advertiserView = findViewById(R.id.secondary);
        bodyView = findViewById(R.id.body);
        ratingBar = findViewById(R.id.rating_bar);
        if (ratingBar != null) {
            ratingBar.setEnabled(false);
        }
        shimmerContainer = findViewById(R.id.shimmer_container);
        contentContainer = findViewById(R.id.content_container);
        if (contentContainer != null) {
            contentContainer.setVisibility(View.GONE);
        }
        callToActionView = findViewById(R.id.cta);
        iconView = findViewById(R.id.icon);
        mediaView = findViewById(R.id.media_view);
        // callToActionView and install_btn are used without null checks, so any layout must
        // contain both the cta and install_btn views.
        callToActionView.setBackgroundResource(backgroundResId);
        Button install_btn = findViewById(R.id.install_btn);
        install_btn.setBackgroundResource(backgroundResId);
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Stop the running shimmer animation before showing the ad content
        if (shimmerContainer.mShowShimmer) {
            ValueAnimator animator = shimmerContainer.mShimmerDrawable.mValueAnimator;
            if (animator != null && animator.isStarted()) {
                shimmerContainer.mShimmerDrawable.mValueAnimator.cancel();
            }
            shimmerContainer.mShowShimmer = false;
            shimmerContainer.invalidate();
        }
        shimmerContainer.setVisibility(View.GONE);
        contentContainer.setVisibility(View.VISIBLE);


        String store = nativeAd.i();
        String advertiser = nativeAd.b();
        String headline = nativeAd.e();
        String body = nativeAd.c();
        String cta = nativeAd.d();
        Double starRating = nativeAd.h();
        Gb_2 icon = nativeAd.f();

        nativeAdView.setCallToActionView(callToActionView);
        nativeAdView.setHeadlineView(headlineView);
        nativeAdView.setMediaView(mediaView);

        String adNetwork = nativeAd.i();
        String adNetwork2 = nativeAd.b();
        // With adNetwork "X" and adNetwork2 empty, the view becomes the store view and shows
        // store. Otherwise, with advertiser "Y", it becomes the advertiser view and shows "Y". If
        // advertiser is also empty, the view shows "" and is registered as neither.
        if (!TextUtils.isEmpty(adNetwork) && TextUtils.isEmpty(adNetwork2)) {
            nativeAdView.setStoreView(advertiserView);
        } else if (!TextUtils.isEmpty(advertiser)) {
            nativeAdView.setAdvertiserView(advertiserView);
            store = advertiser;
        } else {
            store = "";
        }

        headlineView.setText(headline);
        callToActionView.setText(cta);


        if (advertiserView != null) {
            advertiserView.setText(store);
        }

        // Only a positive rating is shown and registered: 4.5 displays as 4.5f, while null or 0
        // hides the bar and leaves it unregistered.
        if (starRating != null && starRating > 0 && ratingBar != null) {
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setRating(starRating.floatValue());
            nativeAdView.setStarRatingView(ratingBar);
        } else if (ratingBar != null) {
            ratingBar.setVisibility(View.GONE);
        }


        // With no icon, the icon view is hidden. iconView itself must exist, since it is used
        // unchecked.
        if (icon != null) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable((Drawable) icon.d);
        } else {
            iconView.setVisibility(GONE);
        }

        if (bodyView != null) {
            bodyView.setText(body);
            nativeAdView.setBodyView(bodyView);
        }

        // Bound last, after every asset view is set, so the NativeAdView has all registered views
        // when it takes the ad.
        nativeAdView.setNativeAd(nativeAd);
    }



    /**
     * Each text colour is applied only when both the style value and its view are non-null, so
     * unset fields keep the layout's defaults. contentContainer is used unchecked.
     */
    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;

        ColorDrawable mainBackground = styles.mainBackgroundColor;
        if (mainBackground != null) {
            contentContainer.setBackground(mainBackground);
        }

        this.styles.getClass();
        this.styles.getClass();
        this.styles.getClass();
        this.styles.getClass();

        TextView primary = headlineView;
        Integer headline = this.styles.primaryTextColor;
        if (headline != null && primary != null) {
            primary.setTextColor(headline);
        }

        Integer secondary = this.styles.secondaryTextColor;
        if (secondary != null && advertiserView != null) {
            advertiserView.setTextColor(secondary);
        }


        this.styles.getClass();
        this.styles.getClass();
        this.styles.getClass();
        this.styles.getClass();
        this.styles.getClass();
        this.styles.getClass();
        this.styles.getClass();
        this.styles.getClass();
        this.styles.getClass();
        this.styles.getClass();
        // Redraws and re-measures the card so the new colours appear at once.
        invalidate();
        requestLayout();
    }
}
