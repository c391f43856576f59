package unnamed;

import com.android.inputmethod.latin.g;

import java.util.ArrayList;
import java.util.List;

/**
 * The suggestions for the word being typed, best first; typedWord is what they were made for.
 */
public final class SuggestedWords {
    public static final SuggestedWords EMPTY = new SuggestedWords("", new ArrayList<g>());

    public final String typedWord;
    public final List<g> words;

    public SuggestedWords(String typedWord, List<g> words) {
        this.typedWord = typedWord;
        this.words = words;
    }

    public final String getWord(int index) {
        return words.get(index).a;
    }

    public final int size() {
        return words.size();
    }
}
