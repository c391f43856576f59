/*
 * Wraps a single packed int as a value object. Equality, hashing and the string form all depend
 * only on packedValue, so two instances holding the same int compare equal and hash alike.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PointerKeyboardModifiers) {
            if (this.packedValue == ((PointerKeyboardModifiers) obj).packedValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "PointerKeyboardModifiers(packedValue=" + this.packedValue + ')';
    }

    public PointerKeyboardModifiers(int i) {
        this.packedValue = i;
    }
}
