package com.android.inputmethod.latin.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodSubtype;

import java.util.Locale;

/**
 * Reads the locale and the keyboard layout set that a subtype names (extra value
 * "KeyboardLayoutSet=qwerty").
 */
public final class SubtypeLocaleUtils {
    public static final String KEYBOARD_LAYOUT_SET = "KeyboardLayoutSet";
    public static final String QWERTY = "qwerty";

    private static Resources resources;

    /** Keeps the app's resources, once, for the subtype names read later. */
    public static synchronized void init(Context context) {
        if (resources == null) {
            resources = context.getResources();
        }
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
}
