package unnamed;

import android.view.View;

import com.mobile.ads.widget.BannerAdsViewRefactor;

/**
 * Starts a banner's load after its first layout, once. kind 0 is registered by the constructor, 1
 * by loadAds; both load at once when the layout has passed.
 */
public final class BannerLayoutListener implements View.OnLayoutChangeListener {
    public final BannerAdsViewRefactor view;
    public final byte kind;

    public BannerLayoutListener(BannerAdsViewRefactor view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        view.loadAds(true);
    }
}
