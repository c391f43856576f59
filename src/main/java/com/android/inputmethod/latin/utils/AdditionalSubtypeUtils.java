/*
 * A subtype is built from a locale, a layout name and two flags. The layout and flags go into an
 * extra-value string that always ends with the IS_ADDITIONAL_SUBTYPE marker. getPrefSubtype writes
 * a subtype as a "locale:layout[:extras]" entry, and createPrefSubtypes joins the entries with
 * ";". createAdditionalSubtypesArray parses such a string back, putting the layout and extras into
 * the extra value again. Because createSubtype takes ASCII capability from that text, the flag
 * survives the round trip.
 */
package com.android.inputmethod.latin.utils;

import android.text.TextUtils;
import android.view.inputmethod.InputMethodSubtype;

import java.util.ArrayList;

/**
 * Subtypes made by the app (languages and custom input styles) and their preference form: one
 * "locale:layout[:extra values]" entry per subtype, entries separated by ";".
 */
public final class AdditionalSubtypeUtils {
    public static final String PREF_SUBTYPE_SEPARATOR = ";";
    public static final String LOCALE_AND_LAYOUT_SEPARATOR = ":";
    public static final String ASCII_CAPABLE = "AsciiCapable";
    public static final String EMOJI_CAPABLE = "EmojiCapable";
    public static final String IS_ADDITIONAL_SUBTYPE = "isAdditionalSubtype";

    private AdditionalSubtypeUtils() {
    }

    public static InputMethodSubtype createAdditionalSubtype(String localeString, String keyboardLayoutSetName,
            boolean isAsciiCapable, boolean isEmojiCapable) {
        // For layout "qwerty", ASCII-capable and not emoji-capable, the extra value is
        // KEYBOARD_LAYOUT_SET + "=qwerty,AsciiCapable,isAdditionalSubtype".
        StringBuilder extraValue = new StringBuilder(SubtypeLocaleUtils.KEYBOARD_LAYOUT_SET).append('=').append(keyboardLayoutSetName);
        if (isAsciiCapable) {
            extraValue.append(',').append(ASCII_CAPABLE);
        }
        if (isEmojiCapable) {
            extraValue.append(',').append(EMOJI_CAPABLE);
        }
        extraValue.append(',').append(IS_ADDITIONAL_SUBTYPE);
        return createSubtype(localeString, extraValue.toString());
    }

    private static InputMethodSubtype createSubtype(String localeString, String extraValue) {
        // The language tag swaps '_' for '-', so "en_US" becomes "en-US". ASCII capability is set
        // whenever the extra value contains the ASCII_CAPABLE text.
        return new InputMethodSubtype.InputMethodSubtypeBuilder()
                .setSubtypeLocale(localeString)
                .setLanguageTag(localeString.replace('_', '-'))
                .setSubtypeMode("keyboard")
                .setSubtypeExtraValue(extraValue)
                .setIsAsciiCapable(extraValue.contains(ASCII_CAPABLE))
                .build();
    }

    /**
     * The entry of one subtype: its locale, its layout and the extra values other than the
     * layout.
     */
    public static String getPrefSubtype(InputMethodSubtype subtype) {
        String layoutSetName = SubtypeLocaleUtils.getKeyboardLayoutSetName(subtype);
        ArrayList<String> extras = new ArrayList<>();
        for (String extra : subtype.getExtraValue().split(",")) {
            // The layout entry is left out because the layout is written as its own field; empty
            // pieces from stray commas are dropped too.
            if (!extra.isEmpty() && !extra.startsWith(SubtypeLocaleUtils.KEYBOARD_LAYOUT_SET + "=")) {
                extras.add(extra);
            }
        }
        String entry = subtype.getLocale() + LOCALE_AND_LAYOUT_SEPARATOR + layoutSetName;
        // A subtype with extras gives "en_US:qwerty:AsciiCapable,isAdditionalSubtype"; one with
        // none gives just "en_US:qwerty".
        return extras.isEmpty() ? entry : entry + LOCALE_AND_LAYOUT_SEPARATOR + TextUtils.join(",", extras);
    }

    public static String createPrefSubtypes(InputMethodSubtype[] subtypes) {
        ArrayList<String> entries = new ArrayList<>();
        for (InputMethodSubtype subtype : subtypes) {
            entries.add(getPrefSubtype(subtype));
        }
        return TextUtils.join(PREF_SUBTYPE_SEPARATOR, entries);
    }

    /**
     * The subtypes of a preference string; malformed entries are skipped.
     */
    public static InputMethodSubtype[] createAdditionalSubtypesArray(String prefSubtypes) {
        ArrayList<InputMethodSubtype> subtypes = new ArrayList<>();
        // A null or empty string yields an empty array.
        if (!TextUtils.isEmpty(prefSubtypes)) {
            for (String entry : prefSubtypes.split(PREF_SUBTYPE_SEPARATOR)) {
                String[] parts = entry.split(LOCALE_AND_LAYOUT_SEPARATOR);
                // Entries without both a locale and a layout are skipped, such as "en_US" or
                // ":qwerty". Any fields after the third are ignored.
                if (parts.length < 2 || parts[0].isEmpty() || parts[1].isEmpty()) {
                    continue;
                }
                // The layout and any extras are rebuilt into the extra-value form that
                // createAdditionalSubtype produces.
                String extraValue = SubtypeLocaleUtils.KEYBOARD_LAYOUT_SET + "=" + parts[1]
                        + (parts.length > 2 ? "," + parts[2] : "");
                subtypes.add(createSubtype(parts[0], extraValue));
            }
        }
        return subtypes.toArray(new InputMethodSubtype[0]);
    }
}
