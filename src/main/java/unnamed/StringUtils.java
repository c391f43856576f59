package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text's string tests (startsWith with ignoreCase) under the tree's names.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean startsWithIgnoreCase(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
