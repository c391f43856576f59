package unnamed;

import com.android.inputmethod.latin.Dictionary;

import java.util.Locale;

/**
 * A dictionary whose words are stored with Hangul syllables decomposed into jamo; MergedDictionary
 * decomposes what it asks and composes what it answers.
 */
public abstract class DecomposedDictionary extends Dictionary {
    public DecomposedDictionary(String type, Locale locale) {
        super(type, locale);
    }
}
