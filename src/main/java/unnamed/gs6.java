package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The obfuscated name of kotlin.text's StringsKt: L0 is split on the given delimiters (no case
 * folding, no limit).
 */
public final class gs6 {
    private gs6() {
    }

    public static List L0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
