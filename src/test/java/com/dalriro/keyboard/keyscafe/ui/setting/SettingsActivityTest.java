/*
 * Starts SettingsActivity and checks that rows of its settings screens write the preferences the
 * keyboard reads. open builds the activity, idles the main looper and returns the fragment shown.
 * shown finds that fragment as the primary navigation fragment of the nav host's child manager;
 * LanguageFragmentTest reuses both helpers. The tests click rows, read stored values through
 * appPreferences and reopen the screen to see each value come back. They also start the keyboard
 * on an EditText through LatinIMETest to see a setting take effect. The height test moves a
 * SeekBar by touch through drag, and the custom input style test counts subtypes before and after
 * a confirmed dialog.
 */
package com.dalriro.keyboard.keyscafe.ui.setting;

import com.android.inputmethod.latin.settings.CustomInputStyleDialogTest;
import com.android.inputmethod.latin.settings.CustomInputStylePreferenceCompat;
import com.android.inputmethod.latin.settings.CustomInputStyleSettingsFragment;
import com.dalriro.keyboard.keyscafe.ui.setting.customInputStyle.CustomInputStyleFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.android.inputmethod.keyboard.MainKeyboardView;
import com.android.inputmethod.latin.LatinIMETest;
import com.dalriro.keyboard.keyscafe.ui.setting.fragment.AdjustKeyboardHeightFragment;
import com.dalriro.keyboard.keyscafe.ui.setting.fragment.SettingFragment;
import com.dalriro.keyboard.keyscafe.widget.SettingItemView;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import settingscreen.SettingScreenKt;
import unnamed.KeyboardKey;
import unnamed.KeyboardViewController;

/** SettingsActivity, started from its explicit intent, and the settings screens of its graph. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SettingsActivityTest {

    /** Starts SettingsActivity from its intent and answers the fragment its graph shows. */
    static Fragment open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Lets the navigation host attach its start destination before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return shown(activity);
    }

    static Fragment shown(SettingsActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is the destination on screen, so callers can call this
        // again after each navigation.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void autoCapitalisationRowWritesThePreferenceThatTheKeyboardFollows() throws Exception {
        SettingFragment fragment = (SettingFragment) open();
        SettingItemView autoCap = fragment.binding.siTango;
        assertTrue(autoCap.isShown());
        assertTrue(fragment.binding.siMike.isShown());
        // Auto-capitalisation starts checked while nothing is stored.
        assertTrue(autoCap.getChecked());

        autoCap.performClick();
        // getBoolean defaults to true here, so false means the click wrote false.
        assertFalse(SettingScreenKt.appPreferences(RuntimeEnvironment.getApplication()).getBoolean("auto_cap", true));
        // Opened again, the row shows the stored value.
        assertFalse(((SettingFragment) open()).binding.siTango.getChecked());

        LatinIMETest.syncThemes();
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        // With sentence capitalisation requested on an empty field, an auto-capitalising keyboard
        // would type "H". The lowercase "h" expected below shows that the stored false reached the
        // keyboard.
        editor.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        LatinIMETest.startInput(editor);
        MainKeyboardView keyboardView = KeyboardViewController.INSTANCE.inputView.findViewById(R.id.keyboard_view);
        KeyboardKey key = keyboardView.getKeyboard().getKey('h');
        long now = SystemClock.uptimeMillis();
        float x = key.bounds.exactCenterX();
        float y = key.bounds.exactCenterY();
        // A down and an up at the key's exact centre make a tap.
        keyboardView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        keyboardView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("h", editor.getText().toString());
    }

    @Test
    public void autoCorrectionRowStoresTheLevelTheKeyboardReadsAndPopupShowsTheKeyboardsDefault() throws Exception {
        SettingFragment fragment = (SettingFragment) open();
        // Popup on key press is on while unset, as the keyboard reads it.
        assertTrue(fragment.binding.siWhiskey.getChecked());
        // Auto-correction starts unchecked.
        assertFalse(fragment.binding.siAutoCorrect.getChecked());

        fragment.binding.siAutoCorrect.performClick();
        android.content.SharedPreferences prefs = SettingScreenKt.appPreferences(RuntimeEnvironment.getApplication());
        // The level the Compose screen's auto-correction dialog stores: 1, modest.
        assertEquals("1", prefs.getString("auto_correction_threshold", ""));
        assertTrue(((SettingFragment) open()).binding.siAutoCorrect.getChecked());

        LatinIMETest.syncThemes();
        LatinIMETest.startInput(new EditText(RuntimeEnvironment.getApplication()));
        assertEquals("1", com.android.inputmethod.latin.settings.Settings.INSTANCE.current.autoCorrectionThreshold);
        assertTrue(com.android.inputmethod.latin.settings.Settings.INSTANCE.current.autoCorrectionEnabled);
    }

    /** Touches the seek bar at the fraction of its track, as a finger does. */
    private static void drag(SeekBar bar, float fraction) {
        // x is the left padding plus the fraction of the track between the paddings. For example,
        // width 300 with 20 px padding on each side and fraction 0.7 gives 20 + 260 × 0.7 = 202.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fraction;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        // Runs whatever the touch posted to the main looper before the caller reads the bar.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void heightSeekBarStoresTheScaleThatSizesTheDemoKeyboardAndResetRestoresIt() {
        SettingFragment settings = (SettingFragment) open();
        settings.binding.siOscar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AdjustKeyboardHeightFragment fragment = (AdjustKeyboardHeightFragment) shown((SettingsActivity) settings.requireActivity());
        android.content.SharedPreferences prefs = SettingScreenKt.appPreferences(RuntimeEnvironment.getApplication());
        MainKeyboardView demo = fragment.binding.demoKeyboard.getDemoKeyboardView().mainKeyboardView;
        assertEquals("100%", fragment.binding.tvScale.getText().toString());
        // The demo keyboard's height at the default scale, the baseline for both height
        // comparisons below.
        int height = demo.getKeyboard().height;
        assertTrue(height > 0);

        // Touching 70% of the way along puts the progress above the midpoint of 50.
        drag(fragment.binding.sbHeight, 0.7f);
        int progress = fragment.binding.sbHeight.getProgress();
        assertTrue(progress > 50);
        // The stored scale is 0.5 plus progress/100, the label shows 50 plus progress as a
        // percentage, and the demo height scales the same way. Progress 70 gives 1.2, "120%" and
        // 1.2 times the base height, within 2 px.
        assertEquals(0.5f + progress / 100f, prefs.getFloat("keyboard_height_scale", 0f), 0.001f);
        assertEquals((50 + progress) + "%", fragment.binding.tvScale.getText().toString());
        assertEquals(height * (0.5f + progress / 100f), demo.getKeyboard().height, 2f);

        fragment.binding.btnReset.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reset removes the key instead of storing 1.0, while the bar returns to 50 and the label
        // to "100%".
        assertFalse(prefs.contains("keyboard_height_scale"));
        assertEquals(50, fragment.binding.sbHeight.getProgress());
        assertEquals("100%", fragment.binding.tvScale.getText().toString());
        assertEquals(height, demo.getKeyboard().height, 2f);
    }

    @Test
    public void customInputStyleRowOpensItsScreenWhereAStyleAddedBecomesASubtype() {
        // Counts the keyboard's subtypes before anything is added, for the before + 1 check.
        CustomInputStyleDialogTest.registerKeyboard();
        int before = CustomInputStyleDialogTest.keyboardSubtypes().size();
        SettingFragment settings = (SettingFragment) open();
        settings.binding.siJuliett.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CustomInputStyleFragment screen = (CustomInputStyleFragment) shown((SettingsActivity) settings.requireActivity());
        // The list of styles is the preference fragment hosted in fl_main inside the screen.
        CustomInputStyleSettingsFragment list = (CustomInputStyleSettingsFragment) screen.getChildFragmentManager().findFragmentById(R.id.fl_main);

        // A new row with null attributes is added to the list's screen, so the list can open its
        // dialog for it.
        CustomInputStylePreferenceCompat row = new CustomInputStylePreferenceCompat(screen.requireContext(), null, list);
        list.getPreferenceScreen().addPreference(row);
        list.onDisplayPreferenceDialog(row);
        // Confirming the dialog should add exactly one subtype.
        CustomInputStyleDialogTest.confirmDialog();
        assertEquals(before + 1, CustomInputStyleDialogTest.keyboardSubtypes().size());
    }
}
