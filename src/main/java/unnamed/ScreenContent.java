/*
 * Builds the settings list inside a lazy list scope. The banner item comes first, but only while
 * bannerHidden is false. Then come five keyed items, 1 to 5, with an unkeyed separator between
 * each pair. A sixth keyed item is added last, only when the AdState in premiumState is enabled.
 * Each entry wraps a content object in a KeyedComposableLambda; the content is built from the
 * stored fields and the PositionTracker passed to q. The constructor only stores its eleven
 * arguments, and all list building happens in q.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import com.dalriro.keyboard.keyscafe.newUI.ui.home.HomeViewModel;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Adds the items of the settings list; the banner item and the last item
 * are only shown depending on state values.
 */
public final class ScreenContent implements Function2Adapter {

    public final State bannerHidden;
    public final Activity activity;
    public final ScreenLogger navigator;
    public final Context context;
    public final Function2Adapter scope;
    public final MutableState showBanner;
    public final HomeViewModel uiState;
    public final State isCompliant;
    public final LifecycleOwner theme;
    public final KeyboardViewModel locale;
    public final State premiumState;

    /**
     * Parameter names differ from the fields they fill: composeScope goes to scope, showBanner2 to
     * showBanner, launchType to theme, subscription to locale and isShowBanner to premiumState.
     */
    public ScreenContent(State bannerHidden, Activity activity, final ScreenLogger navigator, final Context context, final Function2Adapter composeScope, final MutableState showBanner2, final HomeViewModel uiState, final State isCompliant, final LifecycleOwner launchType, final KeyboardViewModel subscription, final State isShowBanner) {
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
        LazyListScope list = (LazyListScope) obj;
        PositionTracker action = (PositionTracker) obj2;
        State bannerHidden = this.bannerHidden;
        // bannerHidden must hold a non-null Boolean, because the cast unboxes it. When it is
        // false, the banner is added with a null key, so the list keys it by position.
        if (!(Boolean) bannerHidden.getValue()) {
            ThemeComposables bannerItem = new ThemeComposables(action, activity, (byte) 2);
            list.item(null, null, (Function3) new KeyedComposableLambda(1734925191, true, bannerItem));
        }
        // Only content items get fixed Integer keys, 1 to 5 and later 6. Separators and the banner
        // pass null, so they are keyed by position. Reusing a key in one list would clash.
        Integer mainKey = 1;
        Function2Adapter scope = this.scope;
        // The main item receives the banner state as well: both bannerHidden and the showBanner
        // MutableState, together with navigator, context and scope.
        MainSettingsItem mainItem = new MainSettingsItem(action, navigator, bannerHidden, context, scope, showBanner);
        list.item(mainKey, null, (Function3) new KeyedComposableLambda(271421548, true, mainItem));
        // Separators take indexes 0 to 3 in order. Each is added right after keyed items 1, 2, 3
        // and 4 in turn, so none follows item 5.
        SectionSeparator separator0 = new SectionSeparator(action, (byte) 0);
        list.item(null, null, (Function3) new KeyedComposableLambda(24679523, true, separator0));
        Integer detailKey = 2;
        HomeViewModel uiState = this.uiState;
        LifecycleOwner theme = this.theme;
        // The detail item is the only one given isCompliant. It also gets uiState, theme and
        // scope, with byte 2.
        ThemeScreenLambda detailItem = new ThemeScreenLambda(isCompliant, action, uiState, theme, scope, (byte) 2);
        list.item(detailKey, null, (Function3) new KeyedComposableLambda(82661796, true, detailItem));
        SectionSeparator separator1 = new SectionSeparator(action, (byte) 1);
        list.item(null, null, (Function3) new KeyedComposableLambda(140644069, true, separator1));
        Integer localeKey = 3;
        // HomeScreenContentLambda is built twice: here with locale and scope and byte 3, and for
        // item 5 with uiState and theme and byte 4.
        HomeScreenContentLambda localeItem = new HomeScreenContentLambda(action, locale, scope, (byte) 3);
        list.item(localeKey, null, (Function3) new KeyedComposableLambda(198626342, true, localeItem));
        SectionSeparator separator2 = new SectionSeparator(action, (byte) 2);
        list.item(null, null, (Function3) new KeyedComposableLambda(256608615, true, separator2));
        Integer scopeKey = 4;
        // ThemeComposables is built up to three times, with byte 2 for the banner, 4 here and 3
        // for item 6. Each time it gets different arguments besides the PositionTracker.
        ThemeComposables scopeItem = new ThemeComposables(action, scope, (byte) 4);
        list.item(scopeKey, null, (Function3) new KeyedComposableLambda(314590888, true, scopeItem));
        SectionSeparator separator3 = new SectionSeparator(action, (byte) 3);
        list.item(null, null, (Function3) new KeyedComposableLambda(372573161, true, separator3));
        Integer themeKey = 5;
        HomeScreenContentLambda themeItem = new HomeScreenContentLambda(action, uiState, theme, (byte) 4);
        list.item(themeKey, null, (Function3) new KeyedComposableLambda(430555434, true, themeItem));
        State premiumState = this.premiumState;
        // The value must be an AdState; item 6 is added last, and only while isEnabled is
        // true.
        if (((AdState) premiumState.getValue()).enabled) {
            Integer premiumKey = 6;
            ThemeComposables premiumItem = new ThemeComposables(action, premiumState, (byte) 3);
            list.item(premiumKey, null, (Function3) new KeyedComposableLambda(1997374654, true, premiumItem));
        }
        // Always ends with Unit.INSTANCE, whether or not the optional items were added.
        return Unit.INSTANCE;
    }
}
