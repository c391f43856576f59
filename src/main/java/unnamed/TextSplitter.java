package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * kotlin.text's split(vararg delimiters) under the tree's name.
 */
public final class TextSplitter {
    private TextSplitter() {
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
