/*
 * Declares a buffered byte source that joins Okio's Source with NIO's ReadableByteChannel. It adds
 * lookahead checks, skipping, searching, and reads of primitives, lines, UTF-8 text and
 * ByteStrings, and exposes its Buffer and an InputStream view.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

import okio.Buffer;
import okio.ByteString;
import okio.Source;

public interface ByteSource extends Source, ReadableByteChannel {
    boolean request(long byteCount);

    String readLine() throws EOFException;

    void require(long byteCount);

    long readLong() throws EOFException;

    InputStream inputStream();

    ByteString readByteString(long byteCount);

    Buffer getBuffer();

    byte readByte();

    int readInt();

    short readShort();

    String readUtf8(long byteCount) throws EOFException;

    void skip(long byteCount);

    long indexOf(ByteString bytes);
}
