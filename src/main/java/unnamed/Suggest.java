/*
 * Builds suggestions for a typed word: queries the dictionary, sorts candidates, matches their
 * first letter's case to the typed word, and keeps up to MAX_SUGGESTIONS distinct words other than
 * the typed one. A null dictionary or empty word gives an empty list.
 */
package unnamed;

import com.android.inputmethod.latin.Dictionary;
import com.android.inputmethod.latin.NgramContext;
import com.android.inputmethod.latin.g;
import com.android.inputmethod.latin.settings.SettingsValuesForSuggestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Makes the suggestions for a typed word from a dictionary: the best MAX_SUGGESTIONS words by
 * score, each once, capitalised like the typed word.
 */
public final class Suggest {
    public static final int MAX_SUGGESTIONS = 3;

    public Dictionary dictionary;

    public Suggest(Dictionary dictionary) {
        this.dictionary = dictionary;
    }

    public final SuggestedWords getSuggestedWords(String typedWord, NgramContext ngramContext) {
        if (dictionary == null || typedWord.isEmpty()) {
            return new SuggestedWords(typedWord, new ArrayList<g>());
        }
        ArrayList<g> found = dictionary.c(new ComposedInput(null, false, typedWord), ngramContext, 0L,
                new SettingsValuesForSuggestion(false), 0, 1.0f, null);
        // Highest c first, ties by a in natural order; for example c values 5, 9, 9 put both 9s
        // first, ordered by their a strings.
        Collections.sort(found, (x, y) -> y.c != x.c ? Integer.compare(y.c, x.c) : x.a.compareTo(y.a));
        Locale locale = dictionary.b;
        boolean capitalized = Character.isUpperCase(typedWord.codePointAt(0));
        List<g> words = new ArrayList<>();
        HashSet<String> seen = new HashSet<>();
        for (g info : found) {
            // For example, typed "Hel" turns candidate "hello" into "Hello".
            String word = capitalized ? info.a.substring(0, 1).toUpperCase(locale) + info.a.substring(1) : info.a;
            // Recased duplicates and the typed word itself are dropped; a recased word gets a new
            // g copying the other fields.
            if (seen.add(word) && !word.equals(typedWord)) {
                words.add(word.equals(info.a) ? info : new g(word, info.c, info.d, info.f, info.g, info.h));
            }
            if (words.size() == MAX_SUGGESTIONS) {
                break;
            }
        }
        return new SuggestedWords(typedWord, words);
    }
}
