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
        Context context = RuntimeEnvironment.getApplication();
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.serviceInfo = new ServiceInfo();
        resolveInfo.serviceInfo.packageName = context.getPackageName();
        resolveInfo.serviceInfo.name = LatinIME.class.getName();
        resolveInfo.serviceInfo.applicationInfo = context.getApplicationInfo();
        InputMethodSubtype subtype = new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale("fr")
                .setSubtypeMode("keyboard").setSubtypeExtraValue("KeyboardLayoutSet=azerty").build();
        InputMethodInfo info = new InputMethodInfo(resolveInfo, false, null, Collections.singletonList(subtype), 0, false);
        shadowOf((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).setInputMethodInfoList(Collections.singletonList(info));
    }

    /** Presses the positive button of the dialog shown last. */
    public static void confirmDialog() {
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
        int before = keyboardSubtypes().size();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CustomInputStyleSettingsFragment list = new CustomInputStyleSettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();

        CustomInputStylePreferenceCompat row = new CustomInputStylePreferenceCompat(activity, null, list);
        list.getPreferenceScreen().addPreference(row);
        list.onDisplayPreferenceDialog(row);
        confirmDialog();

        List<InputMethodSubtype> subtypes = keyboardSubtypes();
        assertEquals(before + 1, subtypes.size());
        assertEquals("fr", subtypes.get(before).getLocale());
    }
}
