/*
 * Protobuf-lite message holding two int fields, kind and level. Each is set through a setter that
 * maps accepted inputs to stored codes and sets its own presence bit. The runtime reaches the
 * class through dynamicMethod, which returns the schema info, new instances, builders, the shared
 * default instance or a lazily built parser. newBuilder starts from that default instance, and the
 * static block registers the default instance with GeneratedMessageLite.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** Message with two enum fields, each tracked by a presence bit. */
public final class DeviceSettings
        extends GeneratedMessageLite<DeviceSettings, DeviceSettingsBuilder> {

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;

    private static volatile Parser<DeviceSettings> PARSER;
    /**
     * Declared before the static block, so it is already built when registerDefaultInstance runs.
     */
    private static final DeviceSettings DEFAULT_INSTANCE = new DeviceSettings();

    /**
     * Bit 1 records that kind was set, bit 2 that level was set.
     */
    private int presenceBits;

    private int kind;

    private int level;

    public static DeviceSettingsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Maps 1 to 0, 2 to 1 and 3 to 2, so setKind(3) stores 2 and sets bit 1. Any other value
     * reaches throw null, which throws a NullPointerException.
     */
    public final void setKind(final int value) {
        int kindV;
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    throw null;
                } else {
                    kindV = 2;
                }
            } else {
                kindV = 1;
            }
        } else {
            kindV = 0;
        }
        this.kind = kindV;
        this.presenceBits |= 1;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke op, final Object arg0, final Object arg1) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke; case 0 reports the message as
        // initialized by returning byte 1.
        switch (op.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = ProtoFields.FIELD_ONE;
                objects[3] = "";
                objects[4] = ProtoFields.FIELD_TWO;
                return newMessageInfo(DeviceSettings.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DeviceSettings();
            case 4:
                return new DeviceSettingsBuilder(DeviceSettings.DEFAULT_INSTANCE);
            case 5:
                return DeviceSettings.DEFAULT_INSTANCE;
            case 6:
                Parser<DeviceSettings> parser;
                // Double-checked locking: PARSER is volatile, and the second check under the class
                // lock keeps two threads from each building a parser.
                if ((parser = DeviceSettings.PARSER) == null) {
                    synchronized (DeviceSettings.class) {
                        if ((parser = DeviceSettings.PARSER) == null) {
                            DeviceSettings.PARSER = (parser = new DefaultInstanceBasedParser<>(DeviceSettings.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    /**
     * Maps 1 to 0, 2 to 1, 3 to 2 and 4 to 4, so setLevel(4) stores 4 and sets bit 2; any other
     * value throws.
     */
    public final void setLevel(final int value) {
        int levelV;
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    if (value != 4) {
                        throw null;
                    } else {
                        levelV = 4;
                    }
                } else {
                    levelV = 2;
                }
            } else {
                levelV = 1;
            }
        } else {
            levelV = 0;
        }
        this.level = levelV;
        this.presenceBits |= 2;
    }
}
