/*
 * Protocol Buffers lite message with an optional integer size and an optional long timestamp. Each
 * setter stores its value and raises that field's presence bit in bitField0_, and the has methods
 * read those bits. A field set to zero therefore still counts as present. The protobuf runtime
 * drives instance creation, builders and parsing through dynamicMethod, all based on one default
 * instance registered when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ThemeSettings extends GeneratedMessage {
    private static final ThemeSettings DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private int size_;
    private long timestamp_;

    static {
        ThemeSettings themeSettings = new ThemeSettings();
        DEFAULT_INSTANCE = themeSettings;
        GeneratedMessage.registerDefaultInstance(ThemeSettings.class, themeSettings);
    }

    /**
     * Despite its name, this returns a fresh builder created from the default instance, not the
     * instance itself.
     */
    public static ForwardingWrapper getDefaultInstance() {
        return (ForwardingWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Ordinals follow MethodToInvoke: 0 reports initialized, 2 builds schema info, 3 gives a
        // new instance, 4 a builder, 5 the default, and 6 the parser. Any other ordinal throws a
        // NullPointerException.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ThemeSettings();
            case 4:
                return new ForwardingWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser2 = PARSER;
                if (messageParser2 == null) {
                    // Double-checked locking on the volatile field means concurrent first calls
                    // create at most one parser.
                    synchronized (ThemeSettings.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
            default:
                throw null;
        }
    }

    public final boolean hasSize() {
        return (this.bitField0_ & 1) != 0;
    }

    public final int getSize() {
        return this.size_;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0_ & 2) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final void setSize(int i) {
        this.bitField0_ |= 1;
        this.size_ = i;
    }

    public final void setTimestamp(long j) {
        this.bitField0_ |= 2;
        this.timestamp_ = j;
    }
}
