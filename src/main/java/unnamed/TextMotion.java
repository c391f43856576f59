/*
 * Small value class for text motion with two preset instances, STATIC as (2, not animated) and
 * ANIMATED as (1, animated). Equality compares both fields, so a fresh TextMotion(2, false) equals
 * STATIC and prints as its name.
 */
package unnamed;

public final class TextMotion {

    public final byte value;
    public final boolean animated;

    public TextMotion(int value, boolean animated) {
        // The int is narrowed to a byte, so 258 becomes 2 and compares equal to STATIC's value.
        this.value = (byte) value;
        this.animated = animated;
    }

    public static final TextMotion STATIC = new TextMotion(2, false);
    public static final TextMotion ANIMATED = new TextMotion(1, true);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextMotion)) return false;

        TextMotion t = (TextMotion) other;
        return (value == t.value && animated == t.animated);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value) * 31 + Boolean.hashCode(animated);
    }

    @Override
    public final String toString() {
        if (equals(STATIC)) return "TextMotion.Static";
        if (equals(ANIMATED)) return "TextMotion.Animated";
        // Any other pair, for example (1, false), prints "Invalid".
        return "Invalid";
    }
}
