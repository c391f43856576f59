package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's CharSequence.trim: without leading and trailing whitespace.
 */
public final class StringTrimmer {
    private StringTrimmer() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
