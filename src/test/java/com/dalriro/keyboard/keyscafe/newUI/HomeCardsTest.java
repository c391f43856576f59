package com.dalriro.keyboard.keyscafe.newUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The home list's cards open their routes (a tall screen, so that every card is laid out). */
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
        assertEquals("home", routeAfterClicking("Settings", false));
        assertTrue(HomeScreenTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Keyboard not enabled") != null);
    }

    private static String routeAfterClicking(String text) throws Exception {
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
