package unnamed;

import kotlin.Unit;

/**
 * The obfuscated name of kotlin.Unit: its value (a) is the library's Unit.
 */
public final class en7 {
    public static final Unit a = Unit.INSTANCE;

    private en7() {
    }
}
