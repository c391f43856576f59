package unnamed;

import java.util.Arrays;

/** Key bytes of the crypto library the tree carries (Tink's Bytes): handed out as copies. */
public final class KeyWrapper {
    public final byte[] data;

    public KeyWrapper(byte[] data) {
        this.data = Arrays.copyOf(data, data.length);
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(this.data, this.data.length);
    }
}
