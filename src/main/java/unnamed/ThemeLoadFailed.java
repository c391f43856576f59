/*
 * Failure result for theme loading that holds no state. All instances are equal, share one fixed
 * hash and print one fixed message.
 */
package unnamed;

public final class ThemeLoadFailed implements ThemeResult {
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ThemeLoadFailed;
    }

    @Override
    public final int hashCode() {
        return -1975983825;
    }

    @Override
    public final String toString() {
        return "Failed(cause=Can't load theme!)";
    }
}
