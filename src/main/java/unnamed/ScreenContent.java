package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Adds the items of the settings list; the banner item and the last item
 * are only shown depending on state values.
 */
public final class ScreenContent implements xj2 {

    public final mn6 bannerHidden;
    public final Activity activity;
    public final m21 navigator;
    public final Context context;
    public final xj2 scope;
    public final ro4 showBanner;
    public final PresetStore uiState;
    public final mn6 isCompliant;
    public final ThemeDownloadRequest theme;
    public final SettingsViewModel2 locale;
    public final mn6 premiumState;

    /**
     * Arguments are stored in order, so isShowBanner becomes premiumState and launchType becomes
     * theme.
     */
    public ScreenContent(ro4 bannerHidden, Activity activity, final m21 navigator, final Context context, final xj2 composeScope, final ro4 showBanner2, final PresetStore uiState, final ro4 isCompliant, final ThemeDownloadRequest launchType, final SettingsViewModel2 subscription, final ro4 isShowBanner) {
        this.bannerHidden = bannerHidden;
        this.activity = activity;
        this.navigator = navigator;
        this.context = context;
        this.scope = composeScope;
        this.showBanner = showBanner2;
        this.uiState = uiState;
        this.isCompliant = isCompliant;
        this.theme = launchType;
        this.locale = subscription;
        this.premiumState = isShowBanner;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        // Items are added in a fixed order; keyed items use 1 to 6, while the banner and
        // separators have no key.
        xw3 list = (xw3) obj;
        ClickAction action = (ClickAction) obj2;
        mn6 bannerHidden = this.bannerHidden;
        // State is read on each call, so the banner only appears while bannerHidden is false.
        if (!(Boolean) bannerHidden.getValue()) {
            ThemeComposables bannerItem = new ThemeComposables(action, activity, (byte) 2);
            xw3.O(list, null, new wq0(1734925191, true, bannerItem), 3);
        }
        // The main item gets bannerHidden and showBanner as well as scope, so it can act on banner
        // state.
        Integer mainKey = 1;
        xj2 scope = this.scope;
        MainSettingsItem mainItem = new MainSettingsItem(action, navigator, bannerHidden, context, scope, showBanner);
        xw3.O(list, mainKey, new wq0(271421548, true, mainItem), 2);
        // Separators get index 0 to 3 in order, one between each pair of keyed items 1 to 5.
        SectionSeparator separator0 = new SectionSeparator(action, (byte) 0);
        xw3.O(list, null, new wq0(24679523, true, separator0), 3);
        Integer detailKey = 2;
        PresetStore uiState = this.uiState;
        ThemeDownloadRequest theme = this.theme;
        ThemeScreenLambda detailItem = new ThemeScreenLambda(isCompliant, action, uiState, theme, scope, (byte) 2);
        xw3.O(list, detailKey, new wq0(82661796, true, detailItem), 2);
        SectionSeparator separator1 = new SectionSeparator(action, (byte) 1);
        xw3.O(list, null, new wq0(140644069, true, separator1), 3);
        Integer localeKey = 3;
        HomeScreenContentLambda localeItem = new HomeScreenContentLambda(action, locale, scope, (byte) 3);
        xw3.O(list, localeKey, new wq0(198626342, true, localeItem), 2);
        SectionSeparator separator2 = new SectionSeparator(action, (byte) 2);
        xw3.O(list, null, new wq0(256608615, true, separator2), 3);
        Integer scopeKey = 4;
        ThemeComposables scopeItem = new ThemeComposables(action, scope, (byte) 4);
        xw3.O(list, scopeKey, new wq0(314590888, true, scopeItem), 2);
        SectionSeparator separator3 = new SectionSeparator(action, (byte) 3);
        xw3.O(list, null, new wq0(372573161, true, separator3), 3);
        Integer themeKey = 5;
        HomeScreenContentLambda themeItem = new HomeScreenContentLambda(action, uiState, theme, (byte) 4);
        xw3.O(list, themeKey, new wq0(430555434, true, themeItem), 2);
        mn6 premiumState = this.premiumState;
        // The value must be a BannerStatus; item 6 is added last, and only while isEnabled is
        // true.
        if (((BannerStatus) premiumState.getValue()).isEnabled()) {
            Integer premiumKey = 6;
            ThemeComposables premiumItem = new ThemeComposables(action, premiumState, (byte) 3);
            xw3.O(list, premiumKey, new wq0(1997374654, true, premiumItem), 2);
        }
        // Always ends with en7.a, whether or not the optional items were added.
        return en7.a;
    }
}
