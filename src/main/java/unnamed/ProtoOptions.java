/*
 * Protobuf-lite message carrying three fields: bits, deadline (default -1) and interval (default
 * 1000). The static block creates the shared default instance and registers it before any use.
 * dynamicMethod dispatches on the ordinal of the requested operation, returning the initialization
 * flag, message info, a new instance, a builder, the default instance or a lazily created shared
 * parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ProtoOptions extends GeneratedMessage {
    private static final ProtoOptions DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bits;
    private long deadline = -1;
    private int interval = 1000;

    static {
        ProtoOptions protoOptions = new ProtoOptions();
        DEFAULT_INSTANCE = protoOptions;
        GeneratedMessage.registerDefaultInstance(ProtoOptions.class, protoOptions);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                // Reports the message as already initialized, since it has no required fields to
                // check.
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", "", "", MessageInfo.INFO};
                ProtoOptions messageAlias = DEFAULT_INSTANCE;
                String info = "";
                return newMessageInfo(messageAlias, info, objects);
            }
            case 3: {
                return new ProtoOptions();
            }
            case 4: {
                return new ProtoOptionsBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // The parser is created once under the class lock; the second read inside the lock
                // stops racing threads from each building one.
                Parser messageLiteParser3 = PARSER;
                if (messageLiteParser3 == null) {
                    synchronized (ProtoOptions.class) {
                        messageLiteParser3 = PARSER;
                        if (messageLiteParser3 == null) {
                            messageLiteParser3 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageLiteParser3;
                        }
                    }
                    return messageLiteParser3;
                }
                return messageLiteParser3;
            }
        }
        // Ordinals not handled above, including 1, throw null, which raises a
        // NullPointerException.
        throw null;
    }
}
