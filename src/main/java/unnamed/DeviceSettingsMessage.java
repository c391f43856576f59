package unnamed;

public final class DeviceSettingsMessage extends GeneratedMessage {
    private int bitField;
    private int version;
    private DeviceInfo info;
    private static volatile MessageParser PARSER;
    private static final DeviceSettingsMessage DEFAULT_INSTANCE;

    public final DeviceInfo getInfo() {
        DeviceInfo info = this.info;
        if (info == null) {
            info = DeviceInfo.getDefaultInstance();

        }

        return info;
    }

    public final void setInfo(DeviceInfo value) {
        this.info = value;
        this.bitField |= 1;
    }


    public final int getVersion() {
        return this.version;
    }

    public final void setVersion(int value) {
        this.version = value;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage arg) {
        Object result;

        // Dispatches on the generated-message method kind
        switch (MethodKinds.ordinalOf(i)) {
            case 0 -> {
                result = (byte)1;
            }
            case 2 -> {
                Object[] objects = new Object[]{"", "", ""};
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3 -> {
                result = new DeviceSettingsMessage();
            }
            case 4 -> {
                result = new Builder(DEFAULT_INSTANCE);
            }
            case 5 -> {
                result = DEFAULT_INSTANCE;
            }
            case 6 -> {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized(DeviceSettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserImpl(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                result = parser;
            }
            default -> throw null;
        }

        return result;
    }

    public static DeviceSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.newMutableInstance();
    }

    static {
        DEFAULT_INSTANCE = new DeviceSettingsMessage();
        GeneratedMessage.registerDefaultInstance(DeviceSettingsMessage.class, DEFAULT_INSTANCE);
    }

}
