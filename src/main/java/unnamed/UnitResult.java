package unnamed;

import kotlin.Unit;

/**
 * The tree's other name for kotlin.Unit: its value is the library's Unit.
 */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
