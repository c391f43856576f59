/*
 * Input stream that reads the wrapped stream until it ends, then serves the bytes of a fixed
 * buffer as if they followed it. position counts how many buffer bytes have been handed out, and
 * mark and reset save and restore it together with the wrapped stream's own mark.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ResettableInputStream extends FilterInputStream {
    public int position;
    public int markPosition;
    public final byte[] buffer;

    public ResettableInputStream(InputStream inputStream, byte[] buffer) {
        super(inputStream);
        this.buffer = buffer;
    }

    @Override
    public final int read() throws IOException {
        int read = this.in.read();
        if (read != -1) {
            return read;
        }
        // Reached only once the wrapped stream reports its end: with a two-byte buffer, the next
        // calls return buffer[0], then buffer[1], then -1.
        int pos = this.position;
        byte[] buf = this.buffer;
        if (pos >= buf.length) {
            return -1;
        }
        this.position = pos + 1;
        // Masking with 255 yields 0 to 255, so a buffer byte of -1 is not mistaken for end of
        // stream.
        return buf[pos] & 255;
    }

    @Override
    public final int read(byte[] bytes) throws IOException {
        return read(bytes, 0, bytes.length);
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        int read = this.in.read(bytes, offset, length);
        if (read != -1) {
            return read;
        }
        // A zero-length request returns 0 rather than -1, even when the buffer is used up.
        if (length == 0) {
            return 0;
        }
        int count = 0;
        for (int index = 0; index < length; index++) {
            int next = this.position;
            byte[] buf = this.buffer;
            int value = -1;
            if (next >= buf.length) {
                next = -1;
            } else {
                this.position = next + 1;
                value = buf[next] & 255;
                next = value;
            }
            if (next == -1) {
                break;
            }
            bytes[offset + index] = (byte) value;
            count++;
        }
        // Returns the number of buffer bytes copied, or -1 when none remained; a short read from
        // the wrapped stream is returned as is, without topping up from the buffer.
        return count > 0 ? count : -1;
    }

    @Override
    public final void mark(int readLimit) {
        if (this.in.markSupported()) {
            super.mark(readLimit);
            // Marking does nothing if the wrapped stream lacks mark support, leaving markPosition
            // at its previous value.
            this.markPosition = this.position;
        }
    }

    @Override
    public final void reset() throws IOException {
        if (!this.in.markSupported()) {
            ThrowHelper.throwIoException("mark is not supported");
            return;
        }
        this.in.reset();
        // Restoring position lets buffer bytes handed out after the mark be read again.
        this.position = this.markPosition;
    }
}
