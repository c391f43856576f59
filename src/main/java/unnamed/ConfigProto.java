/*
 * Protobuf-lite message with a version, three SettingsMessage fields, a flags int and a repeated
 * entries list, wired into the runtime through dynamicMethod. A static initializer creates the
 * shared default instance and registers it with GeneratedMessage. dynamicMethod then hands that
 * instance to the runtime for message info, builders and the lazily created parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class ConfigProto
        extends GeneratedMessage
{
    private static final ConfigProto DEFAULT_INSTANCE;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_ONE = 1;
    private static volatile Parser PARSER;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_TWO = 2;
    private int bitField0;
    private int version;
    private SettingsMessage themeSettings;
    private SettingsMessage wallpaperSettings;
    private SettingsMessage fontSettings;
    private int flags;
    private Internal.ProtobufList entries = emptyProtobufList();

    public ConfigProto()
    {
    }

    static
    {
        ConfigProto message = new ConfigProto();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(ConfigProto.class, message);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1)
    {
        // Dispatches on the ordinal of GeneratedMessageLite.MethodToInvoke: ordinal 0 always
        // reports initialized as byte 1, 3 makes a fresh empty message and 5 returns the shared
        // default.
        int x = i.ordinal();
        switch (x)
        {
            case 0:
                return Byte.valueOf((byte) 1);
            case 3:
                return new ConfigProto();
            case 2:
                Object[] arr = {"", "", "", "", "", "", SettingsMessage.class, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", arr);
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new ConfigProtoBuilder(DEFAULT_INSTANCE);
            default:
                // Any ordinal not matched above, other than 6, ends in throw null, which raises
                // NullPointerException.
                if (x != 6)
                {
                    throw null;
                }
                else
                {
                    // Double-checked locking on the volatile PARSER: the second read inside the
                    // lock keeps two racing threads from each installing their own parser.
                    Parser parser = PARSER;
                    if (parser == null)
                    {
                        synchronized (ConfigProto.class)
                        {
                            parser = PARSER;
                            if (parser == null)
                            {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }

                        return parser;
                    }

                    return parser;
                }
        }
    }
}
