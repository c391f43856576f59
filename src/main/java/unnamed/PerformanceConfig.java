/*
 * Protobuf-lite message of performance measurements. Most fields are longs that default to -1, two
 * int fields default to 1000, and the two timestamp fields default to 0. Each setter stores its
 * value and sets its own bit in bitField, which records which fields were set explicitly. The
 * static block creates one default instance and registers it with the protobuf runtime. newBuilder
 * and dynamicMethod derive builders, new instances and a lazily created parser from that instance,
 * and dynamicMethod is the hook the runtime calls for each MethodToInvoke step.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class PerformanceConfig extends GeneratedMessage {
    private static final PerformanceConfig DEFAULT_INSTANCE;
    private static volatile Parser parser;
    /**
     * Presence bits follow the declaration order of the fields that have setters, from 1 for
     * firstDrawTime to 262144 for thermalState. For example, setFirstDrawTime followed by
     * setFrameCount leaves 1 | 16 = 17.
     */
    private int bitField;
    private long firstDrawTime = -1;
    private long firstInputTime = -1;
    private long firstFrameTime = -1;
    private long lastFrameTime = -1;
    private long frameCount = -1;
    private long slowFrameCount = -1;
    /**
     * Unlike the long fields, the two int fields start at 1000, and their setters store the
     * argument minus one.
     */
    private int refreshRate = 1000;
    private long jankCount = -1;
    private long ttiMicros = -1;
    private long ttfbMicros = -1;
    private int deviceClass = 1000;
    private long networkLatency = -1;
    private long cpuTime = -1;
    private long memoryUsage = -1;
    private long diskUsage = -1;
    private long startTimeMicros;
    private long endTimeMicros;
    private long batteryLevel = -1;
    private long thermalState = -1;
    private long sessionDuration = -1;
    private long appLaunchTime = -1;

    static {
        PerformanceConfig defaultInstance = new PerformanceConfig();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration makes this instance reachable by class through the runtime's
        // default-instance lookup.
        GeneratedMessage.registerDefaultInstance(PerformanceConfig.class, defaultInstance);
    }

    /**
     * Builders start from the shared default instance, so their fields begin at the defaults
     * declared above.
     */
    public static GeneratedMessage.Builder newBuilder() {
        return (GeneratedMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setFirstDrawTime(long firstDrawTime) {
        bitField |= 1;
        this.firstDrawTime = firstDrawTime;
    }

    public final void setFirstInputTime(long firstInputTime) {
        bitField |= 2;
        this.firstInputTime = firstInputTime;
    }

    public final void setFirstFrameTime(long firstFrameTime) {
        bitField |= 4;
        this.firstFrameTime = firstFrameTime;
    }

    public final void setLastFrameTime(long lastFrameTime) {
        bitField |= 8;
        this.lastFrameTime = lastFrameTime;
    }

    public final void clearLastFrameTime() {
        // -9 has every bit set except 8, so only lastFrameTime's presence bit is cleared, and its
        // value goes back to the -1 default.
        bitField &= -9;
        this.lastFrameTime = -1L;
    }

    public final void setFrameCount(long frameCount) {
        bitField |= 16;
        this.frameCount = frameCount;
    }

    public final void setSlowFrameCount(long slowFrameCount) {
        bitField |= 32;
        this.slowFrameCount = slowFrameCount;
    }

    public final void setJankCount(long jankCount) {
        bitField |= 128;
        this.jankCount = jankCount;
    }

    public final void setTtiMicros(long ttiMicros) {
        bitField |= 256;
        this.ttiMicros = ttiMicros;
    }

    public final void setTtfbMicros(long ttfbMicros) {
        bitField |= 512;
        this.ttfbMicros = ttfbMicros;
    }

    public final void setNetworkLatency(long networkLatency) {
        bitField |= 2048;
        this.networkLatency = networkLatency;
    }

    public final void setCpuTime(long cpuTime) {
        bitField |= 4096;
        this.cpuTime = cpuTime;
    }

    public final void setMemoryUsage(long memoryUsage) {
        bitField |= 8192;
        this.memoryUsage = memoryUsage;
    }

    public final void setDiskUsage(long diskUsage) {
        bitField |= 16384;
        this.diskUsage = diskUsage;
    }

    public final void setStartTimeMicros(long startTimeMicros) {
        bitField |= 32768;
        this.startTimeMicros = startTimeMicros;
    }

    public final void setEndTimeMicros(long endTimeMicros) {
        bitField |= 65536;
        this.endTimeMicros = endTimeMicros;
    }

    public final void setBatteryLevel(long batteryLevel) {
        bitField |= 131072;
        this.batteryLevel = batteryLevel;
    }

    public final void setThermalState(long thermalState) {
        bitField |= 262144;
        this.thermalState = thermalState;
    }

    public final void setRefreshRate(int refreshRate) {
        // Stored one below the argument, so setRefreshRate(3) keeps 2. Presence bit 64 is set
        // after the value is stored.
        this.refreshRate = refreshRate - 1;
        bitField |= 64;
    }

    public final void setDeviceClass(int deviceClass) {
        // Uses the same minus-one storage as refreshRate, with presence bit 1024.
        this.deviceClass = deviceClass - 1;
        bitField |= 1024;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow protobuf-lite's MethodToInvoke: 0 is the memoized initialization check,
        // 2 builds message info, 3 makes a new instance, 4 makes a builder, 5 returns the default
        // instance and 6 returns the parser.
        int ruleNumber = method.ordinal();
        if (ruleNumber != 0) {
            if (ruleNumber != 2) {
                if (ruleNumber != 3) {
                    if (ruleNumber != 4) {
                        if (ruleNumber != 5) {
                            if (ruleNumber == 6) {
                                // Double-checked locking: the volatile field is read once outside
                                // the lock and again inside it, so racing threads store only one
                                // parser and all return that same parser.
                                Parser cachedParser = parser;
                                if (cachedParser == null) {
                                    synchronized (PerformanceConfig.class) {
                                        cachedParser = parser;
                                        if (cachedParser == null) {
                                            cachedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            parser = cachedParser;
                                        }
                                    }
                                }
                                return cachedParser;
                            }
                            // Every other ordinal, including 1, reaches throw null and raises a
                            // NullPointerException.
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new GeneratedMessage.Builder(DEFAULT_INSTANCE);
                }
                return new PerformanceConfig();
            }
            // The object array and the descriptor string are passed together with the default
            // instance to newMessageInfo, which builds the runtime schema from them.
            Object[] objects = new Object[] {"", "", "", "", "", "", "", "", PerformanceConfigEnumVerifier.m, "", "", "",
                    "", PerformanceConfigEnumVerifier.m, "", "", "", "", "", "", "", "", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE,
                    "",
                    objects);
        }
        // Byte 1 reports the message as already initialized.
        Byte ruleValue = (byte) 1;
        return ruleValue;
    }
}
