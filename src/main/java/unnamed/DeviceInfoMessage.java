/*
 * Protobuf-lite message carrying a byte payload, device model, timestamp, OS version, duration and
 * brand. Each setter records its field's presence bit in bitField before storing the value, and
 * dynamicMethod answers the runtime's requests for defaults, builders, schema and parser. One
 * default instance is created and registered when the class loads, and newBuilder starts every
 * builder from it.
 */
package unnamed;

import android.os.Build;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class DeviceInfoMessage extends GeneratedMessageLite<DeviceInfoMessage, DeviceInfoBuilder> {
    private static final DeviceInfoMessage DEFAULT_INSTANCE;
    private static volatile Parser<DeviceInfoMessage> parser;
    /**
     * Presence bits are payload 1, timestamp 2, model 4, osVersion 8, duration 16 and brand 32;
     * setters only OR bits in, so nothing here clears a bit once it is set.
     */
    private int bitField;
    private ByteString payload;
    private String model;
    private long timestampMillis;
    private String osVersion;
    private long durationMillis;
    private String brand;

    /**
     * String and byte fields start empty rather than null; the longs start at zero.
     */
    public DeviceInfoMessage() {
        ByteString empty = ByteString.EMPTY;
        this.payload = empty;
        this.model = "";
        this.osVersion = "";
        this.brand = "";
    }

    static {
        DeviceInfoMessage deviceInfoMessage = new DeviceInfoMessage();
        DEFAULT_INSTANCE = deviceInfoMessage;
        GeneratedMessageLite.registerDefaultInstance(DeviceInfoMessage.class, deviceInfoMessage);
    }

    public static DeviceInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceInfoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final void setPayload(ByteString payload) {
        this.bitField |= 1;
        this.payload = payload;
    }

    public final void setTimestampMillis(long timestampMillis) {
        this.bitField |= 2;
        this.timestampMillis = timestampMillis;
    }

    public final void setModel(String model) {
        // The argument is ignored; the device model is always stored
        String MODEL = Build.MODEL;
        // getClass() acts as the null check: a null Build.MODEL throws NullPointerException before
        // any bit is set.
        MODEL.getClass();
        this.bitField |= 4;
        this.model = MODEL;
    }

    public final void setOsVersion(String osVersion) {
        // A null argument throws NullPointerException here, leaving bitField and the old value
        // untouched.
        osVersion.getClass();
        this.bitField |= 8;
        this.osVersion = osVersion;
    }

    public final void setDurationMillis(long durationMillis) {
        this.bitField |= 16;
        this.durationMillis = durationMillis;
    }

    public final void setBrand(String brand) {
        brand.getClass();
        this.bitField |= 32;
        this.brand = brand;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Ordinals follow protobuf-lite's MethodToInvoke order: 0 is the memoized-initialized
        // query, 2 message info, 3 new instance, 4 new builder, 5 default instance and 6 parser.
        int index = methodToInvoke.ordinal();
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                // Any other ordinal, including 1 for storing the memoized
                                // initialized flag, raises NullPointerException.
                                throw null;
                            } else {
                                Parser<DeviceInfoMessage> localParser;
                                // Double-checked locking on the volatile field: the lock is taken
                                // only while no parser exists, and the re-read inside it means
                                // that racing threads create just one parser.
                                localParser = parser;
                                if (localParser == null) {
                                    synchronized (DeviceInfoMessage.class) {
                                        localParser = parser;
                                        if (localParser == null) {
                                            localParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                            parser = localParser;
                                        }
                                    }
                                }
                                return localParser;
                            }
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new DeviceInfoBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new DeviceInfoMessage();
                }
            } else {
                Object[] strArr = {"", "", "", "", "", "", ""};
                DeviceInfoMessage deviceInfoMessage = DEFAULT_INSTANCE;
                return newMessageInfo(deviceInfoMessage, "", strArr);
            }
        } else {
            // Returns 1 for every instance, so initialization checks always pass.
            return (byte) 1;
        }
    }
}
