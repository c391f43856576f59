package unnamed;

/**
 * Implementations decode a start/end range of a ByteSequence and read single bytes.
 */
public interface ScriptCodec {
    ByteSequence decode(ByteSequence source, int start, int end);

    ScriptCodec getCodec();

    byte getByte(ByteSequence source, int index);
}
