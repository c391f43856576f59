package com.android.inputmethod.latin.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.SubtypeInfo;

/**
 * Decides what the space bar shows: nothing, the language, or the language with its country.
 */
public final class LanguageOnSpacebarUtils {
    public static final int FORMAT_TYPE_NONE = 0;
    public static final int FORMAT_TYPE_LANGUAGE_ONLY = 1;
    public static final int FORMAT_TYPE_FULL_LOCALE = 2;

    /**
     * The subtypes the user has enabled, set when input starts.
     */
    public static List<SubtypeInfo> enabledSubtypes = new ArrayList<>();

    public static void setEnabledSubtypes(List<SubtypeInfo> subtypes) {
        enabledSubtypes = subtypes;
    }

    /**
     * The language only when the subtype is the one enabled subtype of its language, the full
     * locale when another enabled subtype shares the language, and nothing with a single subtype.
     */
    public static int getFormatType(SubtypeInfo subtype) {
        if (subtype == null || enabledSubtypes.size() < 2) {
            return FORMAT_TYPE_NONE;
        }
        String language = subtype.getLocale().getLanguage();
        int sameLanguage = 0;
        for (SubtypeInfo other : enabledSubtypes) {
            if (other.getLocale().getLanguage().equals(language)) {
                sameLanguage++;
            }
        }
        return sameLanguage > 1 ? FORMAT_TYPE_FULL_LOCALE : FORMAT_TYPE_LANGUAGE_ONLY;
    }

    public static String getLanguageLabel(SubtypeInfo subtype, int formatType) {
        Locale locale = subtype.getLocale();
        String name = formatType == FORMAT_TYPE_FULL_LOCALE ? locale.getDisplayName(locale) : locale.getDisplayLanguage(locale);
        return name.isEmpty() ? name : name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }
}
