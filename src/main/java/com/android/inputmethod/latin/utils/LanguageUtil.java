/*
 * Helper that keeps a context and the component's shared preferences. Its constructor pairs up a
 * locale-to-display-name resource array. It lists the subtypes of the current input method after
 * making sure the rich input method manager is set up and refreshed.
 */
package com.android.inputmethod.latin.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodSubtype;

import com.android.inputmethod.latin.settings.Settings;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppComponent;
import unnamed.EntryPoints;
import unnamed.RichInputMethodManager;
import unnamed.ThemeEntryPoint;

public class LanguageUtil {

    /**
     * Shared instance created lazily by getInstance; it is null until the first call.
     */
    public static LanguageUtil instance;
    public final Context context;
    public final SharedPreferences sharedPreferences;

    public LanguageUtil(Context context) {
        this.context = context;
        sharedPreferences = ((AppComponent) EntryPoints.get(context, ThemeEntryPoint.class))
                .sharedPreferences();
        Resources resources = context.getResources();
        String[] localeToDisplayNameArray = resources.getStringArray(R.array.locale_to_display_name_map);
        HashMap<String, String> localeToDisplayMap = new HashMap<>();

        // Entries alternate between a locale and its display name.
        for (int i = 0; i < localeToDisplayNameArray.length; i +=2) {
            // The array needs an even length, because an odd one throws
            // ArrayIndexOutOfBoundsException when reading the last value. A duplicate locale keeps
            // the later display name, since put overwrites.
            String key = localeToDisplayNameArray[i];
            String value = localeToDisplayNameArray[i + 1];
            localeToDisplayMap.put(key, value);
        }

    }

    /**
     * The context from the first call is the one kept; contexts passed on later calls are ignored.
     */
    public static LanguageUtil getInstance(Context context) {
        if (instance == null) {
            instance = new LanguageUtil(context);
        }
        return instance;
    }

    public final ArrayList<InputMethodSubtype> getEnabledSubtypes() {
        RichInputMethodManager richImm = RichInputMethodManager.INSTANCE;
        // The manager is initialized only when it has no input method manager yet. It is then
        // refreshed on every call before the current input method info is read.
        if (richImm.inputMethodManager == null) {
            RichInputMethodManager.init(context);
        }
        richImm.refresh();

        InputMethodInfo imi = richImm.getCurrentInputMethodInfo();
        ArrayList<InputMethodSubtype> enabledSubtypes = new ArrayList<>();
        // Collects every subtype, starting at index 0.
        for (int i = 0; i < imi.getSubtypeCount(); i++) {
            enabledSubtypes.add(imi.getSubtypeAt(i));
        }
        return enabledSubtypes;
    }

}
