/*
 * Reads and writes JSON through kotlinx.serialization's streaming decoder and encoder. DEFAULT is
 * a shared instance built from the fixed settings in the constructor. parse decodes one value from
 * a string and rejects any trailing text. encode writes into a char buffer borrowed from the
 * shared CharArrayPool and releases that buffer on every path.
 */
package unnamed;

public final class JsonFormat {
    public static final JsonFormat DEFAULT;
    public final ResourceHolder resourceHolder;
    public final SubtitleDecoders serializersModule;
    public final JsonConfig config;

    public JsonFormat() {
        ResourceHolder resourceHolder = new ResourceHolder((byte) 15);
        this.resourceHolder = resourceHolder;
        this.serializersModule = EmptyModule.INSTANCE;
        this.config = new JsonConfig((byte) 0);
    }

    /**
     * The first argument supplies both the descriptor and the decoding strategy; its getClass call
     * throws on null.
     */
    public final Object parse(JsonElement jsonElement, String string) {
        jsonElement.getClass();
        final JsonReader reader = JsonInput.createReader(this, string);
        final kotlinx.serialization.json.internal.StreamingJsonDecoder decoder = new kotlinx.serialization.json.internal.StreamingJsonDecoder(this, WriteMode.OBJ, reader, jsonElement.getDescriptor());
        final Object result = decoder.decodeSerializableValue(jsonElement);
        // After the value, the next token must be 10. Any other token means text follows the
        // value, and the failure message names the character just before the reader's position.
        if (reader.consumeNextToken() != 10) {
            JsonReader.fail(reader, "Expected EOF after parsing, but had " + ((String) reader.source).charAt(reader.position - 1) + " instead", 0, null, 6);
            throw null;
        }
        return result;
    }

    public final String encode(JsonElement jsonElement, Object object) {
        jsonElement.getClass();
        final PooledCharBuffer stringBuilderOutput = new PooledCharBuffer((byte) 8, false);
        final CharArrayPool instance = CharArrayPool.INSTANCE;
        Object o;
        // The pool is locked while it is used. The most recently added array is taken, and its
        // length is subtracted from the pool's size count.
        synchronized (instance) {
            final CharArrayDeque deque = instance.deque;
            Object o2;
            if (deque.isEmpty()) {
                o2 = null;
            }
            else {
                o2 = deque.removeLast();
            }
            final char[] array = (char[])o2;
            o = null;
            if (array != null) {
                instance.size -= array.length;
                o = array;
            }
        }
        char[] chars;
        if (o == null) {
            // When the pool is empty, a fresh 128-char buffer is allocated instead.
            chars = new char[128];
        }
        else {
            chars = (char[])o;
        }
        stringBuilderOutput.chars = chars;
        try {
            final Spec spec = new Spec(stringBuilderOutput, (byte) 1);
            new kotlinx.serialization.json.internal.StreamingJsonEncoder(spec, this, WriteMode.OBJ, new kotlinx.serialization.json.internal.StreamingJsonEncoder[WriteMode.ENTRIES.getSize()]).encodeSerializableValue(jsonElement, object);
            return stringBuilderOutput.toString();
        }
        finally {
            // release runs whether encoding returns or throws.
            stringBuilderOutput.release();
        }
    }

    static {
        DEFAULT = new JsonFormat();
    }
}
