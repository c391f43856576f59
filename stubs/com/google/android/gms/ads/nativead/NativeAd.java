// Stand-in for Google Mobile Ads (com.google.android.gms.ads.nativead.NativeAd): a native ad
// holds only the assets it was given; nothing is fetched.
package com.google.android.gms.ads.nativead;

import unnamed.AdImage;

/**
 * Returns only the seven assets its constructor gets; the SDK's NativeAd is abstract.
 */
public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    private final String headline;
    private final String body;
    private final String callToAction;
    private final String store;
    private final String advertiser;
    private final Double starRating;
    private final AdImage icon;

    public NativeAd(String headline, String body, String callToAction, String store, String advertiser, Double starRating, AdImage icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.store = store;
        this.advertiser = advertiser;
        this.starRating = starRating;
        this.icon = icon;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getStore() {
        return store;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public Double getStarRating() {
        return starRating;
    }

    public AdImage getIcon() {
        return icon;
    }

    /**
     * Does nothing; the SDK's destroy frees the ad.
     */
    public void destroy() {
    }
}
