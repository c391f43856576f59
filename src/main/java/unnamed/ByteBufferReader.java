/*
 * Parses by recording the reader, its start position, the callback, and the end position reached
 * after moving the reader's buffer forward by offset bytes.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferReader extends BufferSegment implements BufferParser {
    @Override
    public final void read(DataReader reader, ByteBuffer buffer, long offset, ParseCallback callback) {
        reader.position();
        buffer.remaining();
        buffer.remaining();
        this.reader = reader;
        this.start = reader.position();
        long target = reader.position() + offset;
        ((Buffer) (ByteBuffer) reader.buffer).position((int) target);
        this.end = reader.position();
        this.callback = callback;
    }
}
