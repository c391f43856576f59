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

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringUtils.startsWithIgnoreCase(text, prefix, ignoreCase);
    }

    /** A data class's toString: the prefix, the value, the suffix. */
    public static String concatBoolean(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    /** The builder with the value and then the text appended, built. */
    public static String appendAndBuild(int value, String text, StringBuilder builder) {
        return builder.append(value).append(text).toString();
    }

    /** appendAndBuild under the name other callers give it. */
    public static String appendIntAndClose(int value, String text, StringBuilder builder) {
        return appendAndBuild(value, text, builder);
    }
}
