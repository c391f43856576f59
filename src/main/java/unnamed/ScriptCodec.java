package unnamed;

import com.google.protobuf.ByteString;

/**
 * Implementations decode a start/end range of a ByteString and read single bytes.
 */
public interface ScriptCodec {
    ByteString decode(ByteString source, int start, int end);

    ScriptCodec getCodec();

    byte getByte(ByteString source, int index);
}
