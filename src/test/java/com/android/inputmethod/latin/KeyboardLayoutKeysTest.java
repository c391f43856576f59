/*
 * Robolectric tests that settings written to the app's shared preferences reach the keyboard when
 * input starts again. They cover the emoji key and its panel, switching between two language
 * subtypes, and the keyboard height scale. Each test commits its changes and then restarts input,
 * either with a new service or by finishing and restarting the input view. The assertions then
 * read the rebuilt keyboard view.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.android.inputmethod.keyboard.MainKeyboardView;
import com.android.inputmethod.keyboard.emoji.EmojiPalettesView;
import com.android.inputmethod.latin.utils.ResourceUtils;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponent;
import unnamed.GeneratedComponentManager;
import unnamed.KeyboardLayoutSwitcher;
import unnamed.KeyboardViewController;

/** The keys and the size the settings give the keyboard, and the emoji chosen in the app. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardLayoutKeysTest {
    /**
     * The application is cast to the generated component manager to reach the component's
     * SharedPreferences, the store the keyboard settings are read from.
     */
    private final SharedPreferences appPrefs = ((AppComponent) ((GeneratedComponentManager) RuntimeEnvironment.getApplication()).generatedComponent()).sharedPreferences();
    private LatinIME ime;
    private MainKeyboardView keyboardView;

    /**
     * Each call creates a new LatinIME and input view, so keyboardView is fetched again from the
     * controller. syncThemes runs first so the theme table is filled.
     */
    private void startInput() throws InterruptedException {
        LatinIMETest.syncThemes();
        ime = LatinIMETest.startInput(new EditText(RuntimeEnvironment.getApplication()));
        keyboardView = KeyboardViewController.INSTANCE.inputView.findViewById(R.id.keyboard_view);
    }

    @Test
    public void theEmojiKeyTurnedOnShowsOnTheNextKeyboardAndOpensTheEmojiPanel() throws InterruptedException {
        startInput();
        // With the default settings the keyboard has no key with the emoji code.
        assertNull(keyboardView.getKeyboard().getKey(KeyboardLayoutSwitcher.CODE_EMOJI));
        appPrefs.edit().putBoolean("show_emoji_key", true).commit();
        startInput();
        // touch dereferences the key's bounds, so it throws here if the restarted keyboard lacks
        // the emoji key.
        LatinIMETest.touch(keyboardView, KeyboardLayoutSwitcher.CODE_EMOJI);
        EmojiPalettesView panel = PanelsTest.open(ime, 0, EmojiPalettesView.class);

        // An emoji chosen in the app while the panel exists comes first when it opens again.
        ime.onCodeInput(KeyboardLayoutSwitcher.CODE_EMOJI, -1, -1, false);
        assertEquals(View.VISIBLE, keyboardView.getVisibility());
        // The choice is written while the panel object still exists. The reopened panel must be
        // the same object with this text first in its emojis, so the panel rereads the choice when
        // it opens again rather than being rebuilt.
        appPrefs.edit().putString(EmojiPalettesView.CHOICE_KEY, "(^_^)").commit();
        LatinIMETest.touch(keyboardView, KeyboardLayoutSwitcher.CODE_EMOJI);
        assertSame(panel, PanelsTest.open(ime, 0, EmojiPalettesView.class));
        assertEquals("(^_^)", panel.emojis.get(0));
    }

    @Test
    public void withTwoLanguagesTheLanguageSwitchKeyGoesToTheNextOne() throws InterruptedException {
        // system_subtype lists the enabled subtypes separated by ';', each as locale:layout:extra.
        // select_subtype names the current one.
        appPrefs.edit().putString("system_subtype", "en_US:qwerty:AsciiCapable;en_GB:qwerty:AsciiCapable")
                .putString("select_subtype", "en_US:qwerty:AsciiCapable")
                .putBoolean("show_language_switch_key", true).commit();
        startInput();
        LatinIMETest.touch(keyboardView, KeyboardLayoutSwitcher.CODE_LANGUAGE_SWITCH);
        // From en_US the switch key moves to the next entry, en_GB. A second press wraps round to
        // the first, and that choice is written back to select_subtype.
        assertEquals(Locale.UK, keyboardView.getKeyboard().id.subtype.getLocale());
        // After the last language, the first.
        LatinIMETest.touch(keyboardView, KeyboardLayoutSwitcher.CODE_LANGUAGE_SWITCH);
        assertEquals(Locale.US, keyboardView.getKeyboard().id.subtype.getLocale());
        assertEquals("en_US:qwerty:AsciiCapable", appPrefs.getString("select_subtype", ""));
    }

    @Test
    public void aHeightChangedWithTheKeyboardUpSizesTheFrameAtTheNextInputStart() throws InterruptedException {
        startInput();
        View frame = layOut().findViewById(R.id.main_keyboard_frame);
        // band is the frame's height beyond the keyboard view's. For example, a 900 px frame
        // around a 700 px keyboard gives 200. It must be the same after the scale changes.
        int band = frame.getHeight() - keyboardView.getHeight();
        int height = keyboardView.getHeight();

        // The scale changes while input is up. Finishing the input view and starting it again on
        // the same service and EditorInfo is what must apply it.
        appPrefs.edit().putFloat("keyboard_height_scale", 0.8f).commit();
        EditorInfo editorInfo = ime.getCurrentInputEditorInfo();
        ime.onFinishInputView(true);
        ime.onStartInputView(editorInfo, false);
        View inputView = layOut();
        keyboardView = inputView.findViewById(R.id.keyboard_view);
        frame = inputView.findViewById(R.id.main_keyboard_frame);
        // The expected height comes from ResourceUtils with the current settings, so the test does
        // not fix what 0.8 yields. The next line checks that it differs from the first height.
        assertEquals(ResourceUtils.getKeyboardHeight(ime.getResources(), ime.settings.current), keyboardView.getHeight());
        assertNotEquals(height, keyboardView.getHeight());
        assertEquals(band, frame.getHeight() - keyboardView.getHeight());
    }

    /** Measures and lays out the shown input view at the screen's width, as the window does. */
    private View layOut() {
        // Width is EXACTLY the screen width and height is UNSPECIFIED, so the view takes the
        // height its content asks for. These are the same specs showInputView uses.
        View inputView = KeyboardViewController.INSTANCE.inputView;
        int width = ime.getResources().getDisplayMetrics().widthPixels;
        inputView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        inputView.layout(0, 0, inputView.getMeasuredWidth(), inputView.getMeasuredHeight());
        return inputView;
    }
}
