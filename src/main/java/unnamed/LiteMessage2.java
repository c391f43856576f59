/*
 * Defines a protobuf-lite message type whose default instance is created and registered when the
 * class loads. The runtime drives it through dynamicMethod, which answers each request by the
 * ordinal of the requested operation, handing out the shared default instance, new instances, a
 * builder, or one lazily created parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class LiteMessage2 extends GeneratedMessage {
  private int bits;
  private boolean enabled;
  private boolean extraFlag;
 private int mode;
    private String label = "";
    private String summary = "";
    private static final LiteMessage2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke type, Object arg0, Object message) {

        // Ordinal 0 reports the message as initialized, 2 builds message info, 3 creates a new
        // instance, 4 a builder, 5 the default instance and 6 the parser; ordinal 1 and any other
        // ordinal reach the throw null below, which raises NullPointerException.
        switch (type.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] arrobj = new Object[]{"", "", "", "", "", ""};
                String string = "";
                return newMessageInfo(DEFAULT_INSTANCE, string, arrobj);
            case 3:
                return new LiteMessage2();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                Object object2 = DEFAULT_INSTANCE;
                return object2;
            case 6:
                // The volatile field is read once and the class lock is taken only when it is
                // null, then checked again inside, so concurrent first callers all receive the
                // same parser.
                Parser parser = PARSER;
                if (parser == null) {
                    Class class_ = LiteMessage2.class;
                    synchronized (class_) {
                        Parser parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                        return parser2;
                    }
                }
                Parser parser3 = parser;
                return parser3;
        }
        throw null;
    }

    static {
        // The instance must exist before registration because cases 2, 4, 5 and 6 return or wrap
        // it.
        LiteMessage2 defaultInstance = new LiteMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(LiteMessage2.class, defaultInstance);

    }
}
