/*
 * Wraps a short and treats its 16 bits as an unsigned value for ordering and for printing.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short s) {
        this.value = s;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        short other = ((UnsignedShort) obj).value;
        int own = this.value;
        // Masking with 65535 widens the value without sign extension, so a stored -1 compares as
        // 65535 and sorts above 1.
        return KotlinIntrinsics.compare(own & 65535, other & 65535);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof UnsignedShort) {
            short other = ((UnsignedShort) obj).value;
            // Equality and hashing use the raw bits, which match the unsigned view because each
            // bit pattern maps to exactly one value.
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    public final String toString() {
        // Prints the unsigned form, so a stored -1 shows as 65535.
        return String.valueOf(this.value & 65535);
    }
}
