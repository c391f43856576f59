/*
 * Protobuf lite message holding a version int and an optional DeviceInfoMessage, with one default
 * instance registered in the static block. Bit 0 of bitField tracks whether info is present;
 * setInfo sets it, and getInfo falls back to the DeviceInfoMessage default instance when none is
 * stored. dynamicMethod answers the protobuf runtime's requests for message info, a new instance,
 * a builder, the default instance or the parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class DeviceSettingsMessage extends GeneratedMessageLite<DeviceSettingsMessage, DeviceSettingsMessage.Builder> {
    /**
     * Bit 0 marks that info was set; setVersion leaves it untouched.
     */
    private int bitField;
    private int version;
    private DeviceInfoMessage info;
    private static volatile Parser<DeviceSettingsMessage> PARSER;
    private static final DeviceSettingsMessage DEFAULT_INSTANCE;

    public final DeviceInfoMessage getInfo() {
        DeviceInfoMessage info = this.info;
        // Returns DeviceInfoMessage's default instance in place of a null field.
        if (info == null) {
            info = DeviceInfoMessage.getDefaultInstance();

        }

        return info;
    }

    public final void setInfo(DeviceInfoMessage value) {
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
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        Object result;

        // Dispatches on the generated-message method kind
        switch (i.ordinal()) {
            // Ordinal 0 reports the memoized initialization state as 1.
            case 0 -> {
                result = (byte)1;
            }
            case 2 -> {
                Object[] objects = new Object[]{"", "", ""};
                result = newMessageInfo(DEFAULT_INSTANCE, "", objects);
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
                // Double-checked locking on the class means only one parser is created. Because
                // PARSER is volatile, other threads see the published instance.
                Parser<DeviceSettingsMessage> parser = PARSER;
                if (parser == null) {
                    synchronized(DeviceSettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        return DEFAULT_INSTANCE.createBuilder();
    }

    static {
        DEFAULT_INSTANCE = new DeviceSettingsMessage();
        GeneratedMessageLite.registerDefaultInstance(DeviceSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceSettingsMessage, Builder> { Builder(DeviceSettingsMessage defaultInstance) { super(defaultInstance); } }

}
