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

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.android.inputmethod.keyboard.MainKeyboardView;
import com.android.inputmethod.latin.LatinIMETest;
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
        shadowOf(Looper.getMainLooper()).idle();
        return shown(activity);
    }

    static Fragment shown(SettingsActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void autoCapitalisationRowWritesThePreferenceThatTheKeyboardFollows() throws Exception {
        SettingFragment fragment = (SettingFragment) open();
        SettingItemView autoCap = fragment.binding.siTango;
        assertTrue(autoCap.isShown());
        assertTrue(fragment.binding.siMike.isShown());
        assertTrue(autoCap.getChecked());

        autoCap.performClick();
        assertFalse(SettingScreenKt.appPreferences(RuntimeEnvironment.getApplication()).getBoolean("auto_cap", true));
        // Opened again, the row shows the stored value.
        assertFalse(((SettingFragment) open()).binding.siTango.getChecked());

        LatinIMETest.syncThemes();
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        editor.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        LatinIMETest.startInput(editor);
        MainKeyboardView keyboardView = KeyboardViewController.INSTANCE.inputView.findViewById(R.id.keyboard_view);
        KeyboardKey key = keyboardView.getKeyboard().getKey('h');
        long now = SystemClock.uptimeMillis();
        float x = key.bounds.exactCenterX();
        float y = key.bounds.exactCenterY();
        keyboardView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        keyboardView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("h", editor.getText().toString());
    }

    @Test
    public void customInputStyleRowOpensItsScreenWhereAStyleAddedBecomesASubtype() {
        CustomInputStyleDialogTest.registerKeyboard();
        int before = CustomInputStyleDialogTest.keyboardSubtypes().size();
        SettingFragment settings = (SettingFragment) open();
        settings.binding.siJuliett.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CustomInputStyleFragment screen = (CustomInputStyleFragment) shown((SettingsActivity) settings.requireActivity());
        CustomInputStyleSettingsFragment list = (CustomInputStyleSettingsFragment) screen.getChildFragmentManager().findFragmentById(R.id.fl_main);

        CustomInputStylePreferenceCompat row = new CustomInputStylePreferenceCompat(screen.requireContext(), null, list);
        list.getPreferenceScreen().addPreference(row);
        list.onDisplayPreferenceDialog(row);
        CustomInputStyleDialogTest.confirmDialog();
        assertEquals(before + 1, CustomInputStyleDialogTest.keyboardSubtypes().size());
    }
}
