package unnamed;

import kotlin.KotlinNothingValueException;

/** Thrown where a function returning Nothing has returned. */
public final class NothingChecks {
    private NothingChecks() {
    }

    public static void throwNothingValue() {
        throw new KotlinNothingValueException();
    }
}
