/*
 * Opens MainComposeActivity on the emoji deep link and checks that route, using the finders and
 * clickers of HomeScreenTest and HomeCardsTest. The first test picks a text art, confirms it with
 * the emoji_choose button, then starts input on LatinIME and sends key code -11; the emoji panel's
 * first entry must then be the chosen art. The second test checks that the banner AdView shows
 * "Ad" while unpaid and is gone once the paid state is on.
 */
package com.dalriro.keyboard.keyscafe.newUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.inputmethod.keyboard.emoji.EmojiPalettesView;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.LatinIMETest;
import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The emoji route lists a category's text arts (the one chosen there leads the keyboard's emoji panel) and shows its banner while unpaid. */
@RunWith(RobolectricTestRunner.class)
public class EmojiRouteTest {
    private static MainComposeActivity emojiRoute() {
        MainComposeActivity activity = Robolectric.buildActivity(MainComposeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://emoji"))).setup().get();
        // Idling lets the deep link navigate and the screen compose before the route or its texts
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void chosenEmojiLeadsTheKeyboardPanel() throws Exception {
        MainComposeActivity activity = emojiRoute();
        assertEquals("emoji", MainComposeActivityTest.route(activity));
        View screen = activity.getWindow().getDecorView();
        // Finding "(T_T)" shows the category's list has loaded before one of its items is clicked.
        assertNotNull(HomeScreenTest.find(screen, "(T_T)"));

        HomeScreenTest.click(screen, "(^_^)");
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the art alone only selects it; the choice is stored once the emoji_choose
        // button is clicked.
        HomeScreenTest.click(screen, activity.getString(R.string.emoji_choose));
        shadowOf(Looper.getMainLooper()).idle();

        LatinIME ime = LatinIMETest.startInput(new EditText(RuntimeEnvironment.getApplication()));
        // The minus-one arguments are passed as the key's x and y, and false means no key repeat.
        ime.onCodeInput(-11, -1, -1, false);
        shadowOf(Looper.getMainLooper()).idle();
        EmojiPalettesView panel = unnamed.KeyboardViewController.INSTANCE.emojiPalettesView;
        // The panel is read through the KeyboardViewController singleton after idling, once the
        // key has been handled.
        assertEquals("(^_^)", panel.emojis.get(0));
    }

    @Test
    public void theScreensBannerShowsTheAdPlaceholderUnlessPaid() throws Exception {
        AdView banner = HomeCardsTest.view(emojiRoute().getWindow().getDecorView(), AdView.class);
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
        PurchaseRouteTest.paid();
        try {
            // Each emojiRoute call builds a new activity, so the second screen is composed after
            // paid() has taken effect.
            assertNull(HomeCardsTest.view(emojiRoute().getWindow().getDecorView(), AdView.class));
        } finally {
            PurchaseRouteTest.unpaid();
        }
    }
}
