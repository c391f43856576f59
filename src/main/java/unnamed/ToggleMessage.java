package unnamed;

public final class ToggleMessage extends GeneratedMessageBase {
    private static volatile MessageParser2 PARSER;
    private static final ToggleMessage DEFAULT_INSTANCE = new ToggleMessage();

    private int bits;
    private boolean enabled;

    static {
        GeneratedMessageBase.registerDefaultInstance(ToggleMessage.class, DEFAULT_INSTANCE);
    }

    public static ToggleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                ToggleMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objects);
            case 3:
                return new ToggleMessage();
            case 4:
                return new ToggleMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser2 parser = PARSER;
                if (parser == null) {
                    synchronized (ToggleMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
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
