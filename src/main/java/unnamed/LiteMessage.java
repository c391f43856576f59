/*
 * Protobuf-lite message whose generated-code hooks are served by dynamicMethod, which dispatches
 * on the MethodToInvoke ordinal. The static block creates and registers the single default
 * instance. That instance backs the builder, the default-instance query, the schema info and the
 * lazily built parser.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class LiteMessage extends GeneratedMessageLite<LiteMessage, LiteMessageBuilder> {
    private static final LiteMessage DEFAULT_INSTANCE;
    /**
     * The field is volatile so that the double-checked creation in dynamicMethod publishes a fully
     * built parser to other threads.
     */
    private static volatile Parser<LiteMessage> parser;
    private int bitFlags;
    private Internal.ProtobufList items;
    private boolean memoizedInitialized;
    private ByteString settings;
    private String label;

    static {
        LiteMessage instance = DEFAULT_INSTANCE = new LiteMessage();
        GeneratedMessageLite.registerDefaultInstance(LiteMessage.class, instance);
    }

    /**
     * Each new instance starts with empty settings, an empty label and an empty list, so these
     * fields are non-null from construction.
     */
    public LiteMessage() {
        this.settings = ByteString.EMPTY;
        this.label = "";
        this.items = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke finalState, Object arg0, Object arg1) {
        switch(finalState.ordinal()) {
            case 0: {
                // Ordinal 0 reports the message as initialized. Returning byte 1 means no
                // required-field check can fail.
                return (byte) 1;
            }
            case 2: {
                Object[] info = {"", "", "", "", ""};
                // Ordinal 2 builds the schema info for the runtime from the default instance, the
                // info string and the object array.
                return newMessageInfo(LiteMessage.DEFAULT_INSTANCE, "", info);
            }
            case 3: {
                return new LiteMessage();
            }
            case 4: {
                return new LiteMessageBuilder(LiteMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return LiteMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // The first read skips locking once the parser exists. The second read inside the
                // lock stops two racing threads from each creating and storing a parser.
                Parser<LiteMessage> localParser = LiteMessage.parser;
                if(localParser == null) {
                    synchronized(LiteMessage.class) {
                        localParser = LiteMessage.parser;
                        if(localParser == null) {
                            localParser = new DefaultInstanceBasedParser<>(LiteMessage.DEFAULT_INSTANCE);
                            LiteMessage.parser = localParser;
                        }
                    }
                }
                return localParser;
            }
        }
        // Any ordinal not handled above, for example 1, reaches this line, where throw null raises
        // a NullPointerException.
        throw null;
    }
}
