package com.android.inputmethod.latin.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodSubtype;

import java.util.Locale;

/**
 * Reads the locale and the keyboard layout set that a subtype names (extra value
 * "KeyboardLayoutSet=qwerty") and gives their display names. init runs when the app starts.
 */
public final class SubtypeLocaleUtils {
    public static final String KEYBOARD_LAYOUT_SET = "KeyboardLayoutSet";
    public static final String QWERTY = "qwerty";

    public static Resources resources;
    /** Whether init has run. */
    public static boolean a;

    public static void init(Context context) {
        resources = context.getResources();
        a = true;
    }

    public static Locale getSubtypeLocale(InputMethodSubtype subtype) {
        String tag = subtype.getLanguageTag();
        if (tag == null || tag.isEmpty()) {
            tag = subtype.getLocale().replace('_', '-');
        }
        return Locale.forLanguageTag(tag);
    }

    public static String getKeyboardLayoutSetName(InputMethodSubtype subtype) {
        String name = subtype.getExtraValueOf(KEYBOARD_LAYOUT_SET);
        return name == null ? QWERTY : name;
    }

    public static String getKeyboardLayoutSetDisplayName(String layoutSetName) {
        return layoutSetName.toUpperCase(Locale.ROOT);
    }

    /**
     * The name of a locale ("en_US") in displayLocale, starting with a capital.
     */
    public static String getLocaleDisplayName(String localeString, Locale displayLocale) {
        Locale locale = Locale.forLanguageTag(localeString.replace('_', '-'));
        String name = locale.getDisplayName(displayLocale);
        return name.isEmpty() ? localeString : name.substring(0, 1).toUpperCase(displayLocale) + name.substring(1);
    }

    /**
     * The subtype's language in the system's language; a custom input style adds its layout, as
     * in "English (United States) (AZERTY)".
     */
    public static String getSubtypeDisplayName(InputMethodSubtype subtype) {
        Locale displayLocale = resources != null ? resources.getConfiguration().getLocales().get(0) : Locale.getDefault();
        String name = getLocaleDisplayName(subtype.getLocale(), displayLocale);
        if (subtype.containsExtraValueKey(AdditionalSubtypeUtils.IS_ADDITIONAL_SUBTYPE)) {
            name += " (" + getKeyboardLayoutSetDisplayName(getKeyboardLayoutSetName(subtype)) + ")";
        }
        return name;
    }
}
