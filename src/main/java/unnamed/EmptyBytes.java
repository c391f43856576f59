/*
 * Keeps one shared zero-length byte array for callers that need an empty buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class EmptyBytes {
    public static final byte[] EMPTY_BUFFER = new byte[]{};

    static {
        ByteBuffer.wrap(EMPTY_BUFFER);
    }
}
