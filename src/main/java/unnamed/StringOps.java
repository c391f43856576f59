/*
 * Static Java entry points to two Kotlin string functions.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's String.replace and String.endsWith.
 */
public final class StringOps {
    private StringOps() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        // false makes the match case-sensitive; every occurrence of oldValue is replaced, and text
        // without it comes back equal.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
