/*
 * Protocol buffer lite message holding a size, an optional SettingsConfig and a byte payload. Its
 * bitFlags field records whether config was set. Callers build the message through newBuilder or
 * decode it with parseFrom or parser(). dynamicMethod answers the lite runtime's requests and
 * creates the parser once under a lock.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class SettingsMessage extends GeneratedMessage {
    private static volatile Parser PARSER;
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    /**
     * Bit 1 records that config was set through setConfig; setData leaves it alone.
     */
    private int bitFlags;
    private int size;
    private SettingsConfig config;
    /**
     * The payload starts as the empty ByteString rather than null.
     */
    private ByteString data = ByteString.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SettingsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SettingsMessageBuilder newBuilder() {
        // Builders come from the default instance, so a new builder starts with every field at its
        // default.
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final ByteString getData() {
        return this.data;
    }

    public final void setConfig(SettingsConfig settingsConfig) {
        this.config = settingsConfig;
        // Marks config as present in bitFlags. getConfig itself checks only for null and does not
        // read this bit.
        this.bitFlags |= 1;
    }

    public final void setData(ByteString data) {
        this.data = data;
    }

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 reports the message as initialized, 2 builds message info, 3 makes a fresh
        // instance, 4 a builder, 5 returns the default instance and 6 the lazily created parser.
        int index = method.ordinal();
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser parser = SettingsMessage.PARSER;
                            if (parser == null) {
                                Parser created;
                                synchronized (SettingsMessage.class) {
                                    created = SettingsMessage.PARSER;
                                    // The second check inside the lock keeps racing threads from
                                    // creating two parsers.
                                    if (created == null) {
                                        created = new GeneratedMessageLite.DefaultInstanceBasedParser(SettingsMessage.DEFAULT_INSTANCE);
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
            return newMessageInfo(defaultInstance, "", fields);
        }
        return (byte) 1;
    }

    public final int getSize() {
        return this.size;
    }

    public final SettingsConfig getConfig() {
        SettingsConfig settingsConfig = this.config;
        // An unset config reads as SettingsConfig's default instance, never as null.
        return settingsConfig == null ? SettingsConfig.getDefaultInstance() : settingsConfig;
    }
}
