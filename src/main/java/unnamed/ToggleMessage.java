/*
 * Protobuf-lite message carrying an enabled flag. dynamicMethod answers the runtime's requests by
 * MethodToInvoke ordinal, handing back the shared default instance, new instances, builders and
 * one lazily created parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ToggleMessage extends GeneratedMessage {
    private static volatile Parser PARSER;
    private static final ToggleMessage DEFAULT_INSTANCE = new ToggleMessage();

    private int bits;
    private boolean enabled;

    static {
        // Runs after DEFAULT_INSTANCE is built, because static initializers run in textual order,
        // so a non-null instance gets registered for this class.
        GeneratedMessage.registerDefaultInstance(ToggleMessage.class, DEFAULT_INSTANCE);
    }

    public static ToggleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Returning 1 reports the message as initialized every time.
                return (byte) 1;
            case 1:
            // Ordinal 1 and any unknown ordinal throw NullPointerException, since throw null does
            // that.
            default:
                throw null;
            case 2:
                // Message info is built against the default instance, so parsing and building
                // share its layout.
                Object[] objects = new Object[]{"", ""};
                ToggleMessage defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ToggleMessage();
            case 4:
                return new ToggleMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the parser is built at most once, and the volatile
                // field publishes it to other threads.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ToggleMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }

                    return parser;
                }

                return parser;
        }
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
