/*
 * Immutable 128-bit identifier stored as two longs. It compares, hashes and checks equality from
 * both halves, and it formats itself as the usual 36-character hyphenated hex string.
 */
package unnamed;

import java.io.Serializable;

public final class UuidValue implements Comparable, Serializable {
    public static final UuidValue NIL = new UuidValue(0, 0);
    public final long mostSigBits;
    public final long leastSigBits;

    public UuidValue(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    public final int compareTo(Object obj) {
        UuidValue uuidValue = (UuidValue) obj;
        long own = this.mostSigBits;
        long other = uuidValue.mostSigBits;
        // Compares the high half first and the low half only when the high halves are equal,
        // treating both as unsigned. So a mostSigBits of -1 sorts after 1, where a signed
        // comparison would put it first.
        return own != other ? Long.compareUnsigned(own, other) : Long.compareUnsigned(this.leastSigBits, uuidValue.leastSigBits);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UuidValue)) {
            return false;
        }
        UuidValue uuidValue = (UuidValue) obj;
        return this.mostSigBits == uuidValue.mostSigBits && this.leastSigBits == uuidValue.leastSigBits;
    }

    public final int hashCode() {
        // XORs the halves before hashing, so values whose two halves are equal, such as (5, 5),
        // all hash alike.
        return Long.hashCode(this.mostSigBits ^ this.leastSigBits);
    }

    public final String toString() {
        // The output is 36 ASCII bytes in groups of 8-4-4-4-12 hex digits. Bytes 8, 13, 18 and 23
        // hold the hyphen (ASCII 45), the first three groups come from mostSigBits and the last
        // two from leastSigBits.
        byte[] chars = new byte[36];
        HexFormatter.writeHex(this.mostSigBits, chars, 0, 0, 4);
        chars[8] = 45;
        HexFormatter.writeHex(this.mostSigBits, chars, 9, 4, 6);
        chars[13] = 45;
        HexFormatter.writeHex(this.mostSigBits, chars, 14, 6, 8);
        chars[18] = 45;
        HexFormatter.writeHex(this.leastSigBits, chars, 19, 0, 2);
        chars[23] = 45;
        HexFormatter.writeHex(this.leastSigBits, chars, 24, 2, 8);
        return kotlin.text.StringsKt.decodeToString(chars);
    }
}
