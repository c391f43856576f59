package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text's string helpers under the tree's name.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }
}
