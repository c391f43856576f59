/*
 * Pairs a byte kind with an int value.
 */
package unnamed;

public final class ByteIntPair {
    public final byte kind;
    public final int value;

    public ByteIntPair(int type) {
        // The one-argument form always sets kind to 2.
        this.kind = (byte) 2;
        this.value = type;
    }

    public ByteIntPair(int type, int i2) {
        // The two-argument form narrows type to a byte, so values outside -128 to 127 wrap around.
        this.kind = (byte) type;
        this.value = i2;
    }
}
