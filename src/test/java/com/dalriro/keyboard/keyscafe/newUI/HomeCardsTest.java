/*
 * Checks the home list's cards on a tall w360dp-h2000dp screen, so every item is composed and can
 * be found. routeAfterClicking opens home through HomeScreenTest.home, clicks the card showing a
 * text and answers the route on top. view and toggle are depth-first searches over views and over
 * semantics nodes, and EmojiRouteTest and HomeScreenTest reuse them. The style test reads the
 * SettingsHolder from the app's generated component, so the value it sets, the switch it clicks
 * and its assertion all use that one stored setting.
 */
package com.dalriro.keyboard.keyscafe.newUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppComponent;
import unnamed.GeneratedComponentManager;
import unnamed.SettingsHolder;

/** The home list's cards open their routes, its style switch stores its value, its last item is the native ad (a tall screen, so that every card is laid out). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class HomeCardsTest {
    @Test
    public void cardsOpenTheirRoutes() throws Exception {
        assertEquals("make_keyboard", routeAfterClicking("Make keyboard"));
        assertEquals("emoji", routeAfterClicking("Emoji"));
    }

    @Test
    public void settingsCardOpensTheSettingsOrThePromptWhileTheKeyboardIsOff() throws Exception {
        assertEquals("setting_home", routeAfterClicking("Settings"));
        // With the keyboard off, the Settings card keeps the route on home and opens the "Keyboard
        // not enabled" dialog instead.
        assertEquals("home", routeAfterClicking("Settings", false));
        assertTrue(HomeScreenTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Keyboard not enabled") != null);
    }

    @Test
    public void styleSwitchStoresWhetherTheKeyboardAppliesItsTheme() throws Exception {
        SettingsHolder settings = (SettingsHolder) ((AppComponent) ((GeneratedComponentManager) org.robolectric.RuntimeEnvironment.getApplication())
                .generatedComponent()).settingsHolderProvider.get();
        // The stored value is set to true before home opens, so the switch first shows On. One
        // click must then store false.
        settings.setThemeApplied(true);
        MainComposeActivity activity = HomeScreenTest.home(true);

        // The label and the switch sit under the same card, so the search starts from the label's
        // parent.
        SemanticsNode card = HomeScreenTest.find(activity.getWindow().getDecorView(), "Style keyboard").getParent();
        SemanticsNode toggle = toggle(card);
        assertEquals(ToggleableState.On, SemanticsConfigurationKt.getOrNull(toggle.getConfig(), SemanticsProperties.INSTANCE.getToggleableState()));
        // The onClick action is invoked directly, as a tap through semantics would do. Idling then
        // lets the stored value be written.
        SemanticsConfigurationKt.getOrNull(toggle.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(settings.isThemeApplied());
    }

    @Test
    public void theListEndsWithTheNativeAdPlaceholderWhileAdsShow() throws Exception {
        MainComposeActivity activity = HomeScreenTest.home(true);
        NativeAdView ad = view(activity.getWindow().getDecorView(), NativeAdView.class);
        // The native ad's headline and the placeholder's first child text must both read "Ad".
        assertEquals("Ad", ad.getNativeAd().getHeadline());
        assertEquals("Ad", ((TextView) ad.getChildAt(0)).getText().toString());
    }

    /** The first view of the type in the view or under it. */
    static <T extends View> T view(View view, Class<T> type) {
        // Pre-order search: the view itself comes first, then its children in index order. The
        // first match wins, and null means no match anywhere below.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = view(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The switch (a toggleable node) in the node or under it. */
    static SemanticsNode toggle(SemanticsNode node) {
        // A node counts as the switch when it carries a ToggleableState. Children are searched in
        // order, so the first such node is answered.
        if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getToggleableState()) != null) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = toggle(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String routeAfterClicking(String text) throws Exception {
        // The short form always opens home with the keyboard enabled.
        return routeAfterClicking(text, true);
    }

    /** Opens home with the keyboard enabled or not, clicks the card that shows the text and answers the route on top. */
    private static String routeAfterClicking(String text, boolean keyboardEnabled) throws Exception {
        MainComposeActivity activity = HomeScreenTest.home(keyboardEnabled);
        HomeScreenTest.click(activity.getWindow().getDecorView(), text);
        shadowOf(Looper.getMainLooper()).idle();
        return MainComposeActivityTest.route(activity);
    }
}
