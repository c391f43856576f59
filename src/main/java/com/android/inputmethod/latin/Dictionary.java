package com.android.inputmethod.latin;

import com.android.inputmethod.latin.settings.SettingsValuesForSuggestion;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.ComposedInput;

/**
 * A word source for suggestions of type a (TYPE_*) and locale b: a() closes it, b(word) gives the word's frequency (-1 when
 * absent), c(...) the suggestions for a composed word, d(word) whether the word is in it and e()
 * whether it holds any words.
 */
public abstract class Dictionary {
    public static final String TYPE_MAIN = "main";
    public static final String TYPE_USER = "user";
    public static final String TYPE_CONTACTS = "contacts";

    public final String a;
    public final Locale b;

    public Dictionary(String type, Locale locale) {
        this.a = type;
        this.b = locale;
    }

    public void a() {
    }

    public abstract int b(String word);

    public abstract ArrayList c(ComposedInput composedInput, NgramContext ngramContext, long proximityInfoHandle,
            SettingsValuesForSuggestion settingsValuesForSuggestion, int sessionId, float weightForLocale,
            float[] inOutWeightOfLangModelVsSpatialModel);

    public boolean d(String word) {
        return b(word) >= 0;
    }

    public boolean e() {
        return true;
    }
}
