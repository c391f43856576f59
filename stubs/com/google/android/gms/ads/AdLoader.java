// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdLoader): a native ad load succeeds
// at once with a plain native ad (headline "Ad", no other asset), reported to the builder's
// listener as the SDK does.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeListener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener nativeListener) {
        this.nativeListener = nativeListener;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    public void loadAds(AdRequest request, int count) {
        for (int i = 0; i < count && nativeListener != null; i++) {
            nativeListener.onNativeAdLoaded(new NativeAd("Ad", null, null, null, null, null, null));
        }
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeListener);
        }
    }
}
