// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdView): loadAd shows the plain
// placeholder at once, sized to the ad size, and reports onAdLoaded and then onAdImpression as the
// SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        removeAllViews();
        int height = adSize == null || adSize.getHeight() <= 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : adSize.getHeightInPixels(getContext());
        addView(PlaceholderAd.create(getContext()), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        if (adListener != null) {
            adListener.onAdLoaded();
            adListener.onAdImpression();
        }
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
        removeAllViews();
    }
}
