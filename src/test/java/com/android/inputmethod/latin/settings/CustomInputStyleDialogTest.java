/*
 * Checks the custom input style list: registers this package's input method with one subtype in
 * the shadow input method manager, shows a style's dialog from the settings fragment inside a
 * Robolectric activity, presses the dialog's positive button, then reads the resulting subtypes or
 * the saved preference string. Each test registers the method before anything else reads the
 * keyboard's subtypes. Both confirmDialog and keyboardSubtypes are public static, so other tests
 * can drive the same dialog and read the same list.
 */
package com.android.inputmethod.latin.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.inputmethod.latin.LatinIME;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import unnamed.RichInputMethodManager;

/** A custom input style added through the list's dialog becomes a subtype of the keyboard. */
@RunWith(RobolectricTestRunner.class)
public class CustomInputStyleDialogTest {

    /** Lists this package's input method with one subtype (French, azerty), as method.xml would. */
    public static void registerKeyboard() {
        registerKeyboard("fr", "azerty");
    }

    /**
     * Builds a ResolveInfo naming LatinIME in this package and one keyboard-mode subtype whose
     * extra value carries the layout, such as "KeyboardLayoutSet=azerty"; the shadow manager then
     * lists this input method alone.
     */
    static void registerKeyboard(String locale, String layout) {
        Context context = RuntimeEnvironment.getApplication();
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.serviceInfo = new ServiceInfo();
        resolveInfo.serviceInfo.packageName = context.getPackageName();
        resolveInfo.serviceInfo.name = LatinIME.class.getName();
        resolveInfo.serviceInfo.applicationInfo = context.getApplicationInfo();
        InputMethodSubtype subtype = new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale(locale)
                .setSubtypeMode("keyboard").setSubtypeExtraValue("KeyboardLayoutSet=" + layout).build();
        InputMethodInfo info = new InputMethodInfo(resolveInfo, false, null, Collections.singletonList(subtype), 0, false);
        shadowOf((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).setInputMethodInfoList(Collections.singletonList(info));
    }

    /** Presses the positive button of the dialog shown last. */
    public static void confirmDialog() {
        // The first idle lets the dialog show; the second runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static List<InputMethodSubtype> keyboardSubtypes() {
        RichInputMethodManager.init(RuntimeEnvironment.getApplication());
        return RichInputMethodManager.INSTANCE.enabledSubtypes;
    }

    @Test
    public void styleAddedInItsDialogBecomesASubtype() {
        registerKeyboard();
        // Size before the dialog; the new subtype is expected at this index, the end of the list.
        int before = keyboardSubtypes().size();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CustomInputStyleSettingsFragment list = new CustomInputStyleSettingsFragment();
        // commitNow attaches the fragment synchronously, so its preference screen exists on the
        // following lines.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();

        // A new row with no attributes; confirming its dialog is what adds the style.
        CustomInputStylePreferenceCompat row = new CustomInputStylePreferenceCompat(activity, null, list);
        list.getPreferenceScreen().addPreference(row);
        list.onDisplayPreferenceDialog(row);
        confirmDialog();

        List<InputMethodSubtype> subtypes = keyboardSubtypes();
        assertEquals(before + 1, subtypes.size());
        // The added subtype sits at the old size's index and is French, the locale of the only
        // registered subtype.
        assertEquals("fr", subtypes.get(before).getLocale());
    }

    @Test
    public void aStyleOpensOnItsOwnLanguageAndOneTheKeyboardHasIsRefused() {
        // The keyboard declares English (US) on qwerty; French was added on add_language.
        registerKeyboard("en_US", "qwerty");
        // Entries are separated by ";", each locale, layout and extra values joined by ":"; only
        // the French entry carries isAdditionalSubtype.
        String saved = "en_US:qwerty:AsciiCapable,EmojiCapable;fr:qwerty:AsciiCapable,EmojiCapable,isAdditionalSubtype";
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.dalriro.keyboard.theme.leds.keyscafe", 0);
        prefs.edit().putString("system_subtype", saved).apply();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CustomInputStyleSettingsFragment list = new CustomInputStyleSettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();

        // French's dialog shows French, and saving it keeps it.
        list.onDisplayPreferenceDialog(list.getPreferenceScreen().getPreference(1));
        // Idling shows the dialog so its locale spinner can be looked up.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Spinner locales = ShadowDialog.getLatestDialog().findViewById(com.dalriro.keyboard.theme.leds.keyscafe.R.id.subtype_locale_spinner);
        assertEquals("fr", ((CustomInputStylePreferenceCompat.SubtypeLocaleItem) locales.getSelectedItem()).locale);
        confirmDialog();
        // Confirming without changes leaves the saved string exactly as it was.
        assertEquals(saved, prefs.getString("system_subtype", ""));

        // A new style of English (US) on qwerty, the keyboard's default, is refused and its row leaves the list.
        CustomInputStylePreferenceCompat row = new CustomInputStylePreferenceCompat(activity, null, list);
        list.getPreferenceScreen().addPreference(row);
        list.onDisplayPreferenceDialog(row);
        confirmDialog();
        assertEquals(saved, prefs.getString("system_subtype", ""));
        // Two rows remain, so the refused row was removed from the screen.
        assertEquals(2, list.getPreferenceScreen().getPreferenceCount());
    }
}
