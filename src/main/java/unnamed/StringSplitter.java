package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * String helpers of the Kotlin standard library.
 */
public final class StringSplitter {
    private StringSplitter() {
    }

    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** The first n characters of text, or all of it when it is shorter. */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** Whether text contains other (CharSequence.contains). */
    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** The index of the last c in text, or -1 (File.extension is the text after the last dot). */
    public static int indexOfChar(CharSequence text, char c) {
        return text.toString().lastIndexOf(c);
    }
}
