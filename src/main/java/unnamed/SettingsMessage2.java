/*
 * Protobuf lite message holding seven boolean settings. Each setter stores its value and sets one
 * bit in bitField0_ to record that the field was set, and dynamicMethod answers the runtime's
 * requests for message info, new instances, builders, the default instance and the parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class SettingsMessage2 extends GeneratedMessage {
    private static volatile Parser parser;
    private boolean enabledA_;
    private boolean enabledB_;
    private boolean enabledC_;
    private boolean enabledD_;
    private boolean enabledE_;
    private boolean enabledF_;
    private boolean enabledG_;
    private int bitField0_;
    /**
     * Static initialisers run in textual order, so this instance exists before the static block
     * below registers it.
     */
    private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();

    /**
     * Returns a builder started from the shared default instance.
     */
    public static SettingsMessage2Builder getDefaultInstanceBuilder() {
        return (SettingsMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setEnabledA(boolean value) {
        // Bits run 1, 2, 4 up to 64 for A through G, so setting A and then C leaves bitField0_ at
        // 5.
        this.bitField0_ |= 1;
        this.enabledA_ = value;
    }

    public final void setEnabledB(boolean value) {
        this.bitField0_ |= 2;
        this.enabledB_ = value;
    }

    public final void setEnabledC(boolean value) {
        this.bitField0_ |= 4;
        this.enabledC_ = value;
    }

    public final void setEnabledD(boolean value) {
        this.bitField0_ |= 8;
        this.enabledD_ = value;
    }

    public final void setEnabledE(boolean value) {
        this.bitField0_ |= 16;
        this.enabledE_ = value;
    }

    public final void setEnabledF(boolean value) {
        this.bitField0_ |= 32;
        this.enabledF_ = value;
    }

    public final void setEnabledG(boolean value) {
        this.bitField0_ |= 64;
        this.enabledG_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Cases follow the order of MethodToInvoke: 0 is the memoized initialized check, answered
        // with 1; 2 builds message info; 3 makes a new mutable instance; 4 a builder; 5 returns
        // the default instance; 6 the parser.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsMessage2();
            case 4:
                return new SettingsMessage2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field lets threads skip the lock once a
                // parser exists, and the second read inside the lock keeps two threads from each
                // creating one.
                Parser result = parser;
                if (result == null) {
                    synchronized (SettingsMessage2.class) {
                        result = parser;
                        if (result == null) {
                            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
        }
    }

    public final boolean getEnabledA() {
        return this.enabledA_;
    }

    public final boolean getEnabledB() {
        return this.enabledB_;
    }

    public final boolean getEnabledC() {
        return this.enabledC_;
    }

    public final boolean getEnabledD() {
        return this.enabledD_;
    }

    public final boolean getEnabledE() {
        return this.enabledE_;
    }

    public final boolean getEnabledF() {
        return this.enabledF_;
    }

    public final boolean getEnabledG() {
        return this.enabledG_;
    }

    static {
        // Registers the default instance for this class so the protobuf runtime can find it.
        GeneratedMessage.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }
}
