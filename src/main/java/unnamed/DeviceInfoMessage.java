package unnamed;

import android.os.Build;

public final class DeviceInfoMessage extends LiteMessage {
    private static final DeviceInfoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    private int bitField;
    private ByteBlock payload;
    private String model;
    private long timestampMillis;
    private String osVersion;
    private long durationMillis;
    private String brand;

    public DeviceInfoMessage() {
        ByteBlock empty = ByteBlock.EMPTY;
        this.payload = empty;
        this.model = "";
        this.osVersion = "";
        this.brand = "";
    }

    static {
        DeviceInfoMessage deviceInfoMessage = new DeviceInfoMessage();
        DEFAULT_INSTANCE = deviceInfoMessage;
        LiteMessage.registerDefault(DeviceInfoMessage.class, deviceInfoMessage);
    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setPayload(ByteStringRef payload) {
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
        MODEL.getClass();
        this.bitField |= 4;
        this.model = MODEL;
    }

    public final void setOsVersion(String osVersion) {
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
    public final Object dynamicMethod(int methodToInvoke, LiteMessage liteMessage) {
        int index = Bezier.ordinal(methodToInvoke);
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            } else {
                                MessageParser localParser;
                                localParser = parser;
                                if (localParser == null) {
                                    synchronized (DeviceInfoMessage.class) {
                                        localParser = parser;
                                        if (localParser == null) {
                                            localParser = new ParserImpl(DEFAULT_INSTANCE);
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
                return new MessageLayout(deviceInfoMessage, "", strArr);
            }
        } else {
            return (byte) 1;
        }
    }
}
