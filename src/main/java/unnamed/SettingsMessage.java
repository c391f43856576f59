package unnamed;

public final class SettingsMessage extends GeneratedMessage {
    private static volatile MessageParser PARSER;
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private int bitFlags;
    private int size;
    private SettingsConfig config;
    private ByteData data = ByteData.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage parseFrom(ByteData data, ExtensionRegistry extensionRegistry) {
        return (SettingsMessage) GeneratedMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final ByteData getData() {
        return this.data;
    }

    public final void setConfig(SettingsConfig settingsConfig) {
        this.config = settingsConfig;
        this.bitFlags |= 1;
    }

    public final void setData(ByteChunk data) {
        this.data = data;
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
                            MessageParser parser = SettingsMessage.PARSER;
                            if (parser == null) {
                                MessageParser created;
                                synchronized (SettingsMessage.class) {
                                    created = SettingsMessage.PARSER;
                                    if (created == null) {
                                        created = new DefaultInstanceParser(SettingsMessage.DEFAULT_INSTANCE);
                                        SettingsMessage.PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return SettingsMessage.DEFAULT_INSTANCE;
                    }
                    return new SettingsMessageBuilder(SettingsMessage.DEFAULT_INSTANCE);
                }
                return new SettingsMessage();
            }
            Object[] fields = {"", "", "", ""};
            SettingsMessage defaultInstance = SettingsMessage.DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance, "", fields);
        }
        return (byte) 1;
    }

    public final int getSize() {
        return this.size;
    }

    public final SettingsConfig getConfig() {
        SettingsConfig settingsConfig = this.config;
        return settingsConfig == null ? SettingsConfig.getDefaultInstance() : settingsConfig;
    }
}
