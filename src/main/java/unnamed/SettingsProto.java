/*
 * A message type that registers one shared default instance when the class loads, then answers
 * framework requests through dynamicMethod. That method normalizes the request code and returns,
 * by case, an initialization flag, schema info built on the default instance, a new empty message,
 * a builder, the default instance itself, or a parser created lazily and shared across threads.
 */
package unnamed;

public final class SettingsProto extends GeneratedMessage {
    public static final int EXTRA_FIELD_NUMBER = 1;
    public static final int TIMEOUT_FIELD_NUMBER = 2;
    public static final int PAIRS_FIELD_NUMBER = 3;
    public static final int DETAILS_FIELD_NUMBER = 4;
    /**
     * Volatile so that the parser published inside the synchronized block below is seen fully
     * built by threads that read it without taking the lock.
     */
    private static volatile MessageParser PARSER;
    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * below registers it.
     */
    private static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();
    private int bitField;

    private OptionsProto extraField;
    private SettingsProto3 pairsField;

    private StatusProto detailsField;
    /**
     * Every new instance, including the default one, starts with 1000 here until parsing or a
     * builder changes it.
     */
    private int timeout = 1000;

    static {
        GeneratedMessage.registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage message) {
        // All later branches test the normalized code, not the raw argument i.
        int setMethodToInvoke = Bezier.normalizeMethod(i);
        if (setMethodToInvoke == 0) {
            return (byte) 1;
        }
        if (setMethodToInvoke == 2) {
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", DefaultValues.DEFAULT_VALUE, "", ""});
        } else if (setMethodToInvoke == 3) {
            return new SettingsProto();
        } else {
            if (setMethodToInvoke == 4) {
                return new MessageBuilder2(DEFAULT_INSTANCE);
            }
            if (setMethodToInvoke == 5) {
                return DEFAULT_INSTANCE;
            }
            if (setMethodToInvoke != 6) {
                throw null;
            }
            // Double-checked locking: read the volatile field once, and only if it is still null
            // lock on the class and read it again, so concurrent first calls build exactly one
            // ParserImpl and later calls skip the lock.
            MessageParser messageLite = PARSER;
            if (messageLite == null) {
                synchronized (SettingsProto.class) {
                    messageLite = PARSER;
                    if (messageLite == null) {
                        messageLite = new ParserImpl(DEFAULT_INSTANCE);
                        PARSER = messageLite;
                    }
                }
            }
            return messageLite;
        }
    }

}
