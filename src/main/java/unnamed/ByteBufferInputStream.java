/*
 * Adapts a ByteBuffer to InputStream by reading straight from the buffer's own position, so each
 * read or skip advances the buffer itself. mark records that position and reset returns to it;
 * readlimit is ignored, so a mark stays usable however far reading goes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {

    public final ByteBuffer buffer;
    /**
     * Value -1 means no mark has been set, and reset throws until mark is called.
     */
    public int markedPosition = -1;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }

    @Override
    public synchronized void mark(int readlimit) {
        markedPosition = buffer.position();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public int read(byte[] bytes, int off, int len) {
        if (!buffer.hasRemaining()) {
            return -1;
        }

        // Clamps the request to what is left, e.g. len 10 with 4 bytes remaining copies 4 and
        // returns 4.
        len = Math.min(len, buffer.remaining());
        buffer.get(bytes, off, len);

        return len;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (markedPosition != -1) {
            ((Buffer) buffer).position(markedPosition);
        } else {
            throw new IOException("Cannot reset to unset mark position");
        }
    }

    @Override
    public long skip(long n) {
        if (!buffer.hasRemaining()) {
            // Returns -1 when nothing is left to skip; otherwise n is clamped to the remaining
            // byte count.
            return -1;
        }

        n = Math.min(n, buffer.remaining());
        ((Buffer) buffer).position((int) (buffer.position() + n));

        return n;
    }

    @Override
    public int read() {
        if (!buffer.hasRemaining()) {
            return -1;
        }

        // Masking gives 0..255, so a byte 0xFF returns 255 instead of -1, which callers would read
        // as end of stream.
        return buffer.get() & 0xFF;
    }
}
