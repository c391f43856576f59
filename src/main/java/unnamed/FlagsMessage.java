/*
 * Protocol buffer lite message with one int field, bitFlags, read through getBitFlags. The static
 * initializer registers the shared default instance, and parseFrom decodes bytes against that
 * instance. dynamicMethod answers the lite runtime's requests for message info, new instances,
 * builders, the default instance and the parser.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class FlagsMessage extends GeneratedMessage {
    /**
     * Volatile, so the double-checked creation in dynamicMethod publishes a fully built parser.
     */
    private static volatile Parser PARSER;
    private static final FlagsMessage DEFAULT_INSTANCE;
    private int bitFlags;

    static {
        FlagsMessage flagsMessage = new FlagsMessage();
        DEFAULT_INSTANCE = flagsMessage;
        // Registration lets the lite runtime find the default instance by its class.
        GeneratedMessage.registerDefaultInstance(FlagsMessage.class, flagsMessage);
    }

    public static FlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FlagsMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FlagsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object message) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 is the memoized initialized
        // state, 2 message info, 3 a new instance, 4 a builder, 5 the default instance and 6 the
        // parser.
        int index = method.ordinal();
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser parser = FlagsMessage.PARSER;
                            if (parser == null) {
                                Parser created;
                                synchronized (FlagsMessage.class) {
                                    created = FlagsMessage.PARSER;
                                    // Checked again inside the lock, so two racing threads create
                                    // only one parser.
                                    if (created == null) {
                                        created = new GeneratedMessageLite.DefaultInstanceBasedParser(FlagsMessage.DEFAULT_INSTANCE);
                                        FlagsMessage.PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return FlagsMessage.DEFAULT_INSTANCE;
                    }
                    // A new builder starts from the shared default instance.
                    return new FlagsMessageBuilder(FlagsMessage.DEFAULT_INSTANCE);
                }
                return new FlagsMessage();
            }
            Object[] fields = {""};
            FlagsMessage defaultInstance = FlagsMessage.DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance, "", fields);
        }
        // A value of 1 reports the message as initialized.
        return (byte) 1;
    }

    public final int getBitFlags() {
        return this.bitFlags;
    }
}
