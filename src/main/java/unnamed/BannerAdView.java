package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdView;

/**
 * The view of one loaded banner ad.
 */
public final class BannerAdView extends AdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
