package unnamed;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * Attribute sets of the ad views, in the index order their constructors read.
 */
public final class ViewAttributes {
    /** 0 adSize, 1 alertPosition, 2 autoLoadAd, 3 collapsibleAnchor, 4 specificAdUnit, 5 useAdaptiveWidth. */
    public static final int[] bannerAdsView = R.styleable.BannerAdsViewRefactor;

    /** 0 cta_background, 1 template_background_color, 2 template_layout. */
    public static final int[] templateView = R.styleable.TemplateView;

    private ViewAttributes() {
    }
}
