package unnamed;

public final class FlagsMessage extends GeneratedMessage {
    private static volatile MessageParser PARSER;
    private static final FlagsMessage DEFAULT_INSTANCE;
    private int bitFlags;

    static {
        FlagsMessage flagsMessage = new FlagsMessage();
        DEFAULT_INSTANCE = flagsMessage;
        GeneratedMessage.registerDefaultInstance(FlagsMessage.class, flagsMessage);
    }

    public static FlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FlagsMessage parseFrom(ByteData data, ExtensionRegistry extensionRegistry) {
        return (FlagsMessage) GeneratedMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object dynamicMethod(int method, GeneratedMessage message) {
        int index = Bezier.methodIndex(method);
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            MessageParser parser = FlagsMessage.PARSER;
                            if (parser == null) {
                                MessageParser created;
                                synchronized (FlagsMessage.class) {
                                    created = FlagsMessage.PARSER;
                                    if (created == null) {
                                        created = new DefaultInstanceParser(FlagsMessage.DEFAULT_INSTANCE);
                                        FlagsMessage.PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return FlagsMessage.DEFAULT_INSTANCE;
                    }
                    return new FlagsMessageBuilder(FlagsMessage.DEFAULT_INSTANCE);
                }
                return new FlagsMessage();
            }
            Object[] fields = {""};
            FlagsMessage defaultInstance = FlagsMessage.DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance, "", fields);
        }
        return (byte) 1;
    }

    public final int getBitFlags() {
        return this.bitFlags;
    }
}
