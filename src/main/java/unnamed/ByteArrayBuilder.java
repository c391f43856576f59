/*
 * Growable byte buffer for ArrayBuffer: bytes fill buffer up to position, and build() wraps a copy
 * trimmed to position in a ByteBlob.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends ArrayBuffer {
    public byte[] buffer;
    public int position;

    @Override // unnamed.ArrayBuffer
    public final Object build() {
        return new ByteBlob(Arrays.copyOf(this.buffer, this.position));
    }

    @Override // unnamed.ArrayBuffer
    public final void ensureCapacity(int needed) {
        byte[] array = this.buffer;
        if (array.length < needed) {
            // Grows to the larger of double the length and needed. A length of 8 needing 10
            // becomes 16; needing 20, it becomes 20.
            int newLen = array.length * 2;
            this.buffer = Arrays.copyOf(array, needed < newLen ? newLen : needed);
        }
    }

    @Override // unnamed.ArrayBuffer
    public final int getPosition() {
        return this.position;
    }
}
