/*
 * Protobuf-lite message with two enum-like int fields, mode and style, plus presence bits. One
 * default instance is registered at class load and backs newBuilder, the message info and a lazily
 * built parser. Each setter takes a value counted from 1, stores it minus one and sets its
 * presence bit. Each getter maps the stored value back, and any unknown stored value reads as 1.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ThemeSettingsMessage extends GeneratedMessage {
    private static final ThemeSettingsMessage DEFAULT_INSTANCE;
    /**
     * volatile so the double-checked read in case 6 sees a fully built parser created by another
     * thread.
     */
    private static volatile Parser PARSER = null;
    /**
     * Bit 1 is set by setMode and bit 2 by setStyle.
     */
    private int bitField0;
    private int mode;
    private int style;

    static {
        ThemeSettingsMessage themeSettingsMessage = new ThemeSettingsMessage();
        DEFAULT_INSTANCE = themeSettingsMessage;
        GeneratedMessage.registerDefaultInstance(ThemeSettingsMessage.class, themeSettingsMessage);
    }

    public static ThemeSettingsBuilder newBuilder() {
        return (ThemeSettingsBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {

        // Cases follow the MethodToInvoke ordinals: 0 is the memoized initialized check, 2 builds
        // message info, 3 creates a new instance, 4 a builder, 5 returns the default and 6 the
        // parser. Ordinal 1 and any other value reach default, which throws NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objects = {"", "", MessageFields.MODE_FIELD, "", MessageFields.STYLE_FIELD};
                ThemeSettingsMessage themeSettingsMessage = DEFAULT_INSTANCE;
                return newMessageInfo(themeSettingsMessage, "", objects);
            case 3:
                return new ThemeSettingsMessage();

            case 4:
                return new ThemeSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ThemeSettingsMessage.class) {
                        parser = PARSER;
                        // The second check inside the lock ensures only one parser is created,
                        // even when two threads pass the first check.
                        if (parser == null) {

                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final int getMode() {
        int result;
        int value = this.mode;
        // Stored values 0 to 4 map to 1 to 5; for example, a stored 2 returns 3.
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {

                    if (value != 3) {

                        if (value != 4) {
                            // Any stored value outside 0 to 4 gives 0 here, which the check below
                            // turns into 1.
                            result = 0;
                        } else {
                            result = 5;
                        }
                    } else {
                        result = 4;
                    }
                } else {
                    result = 3;
                }
            } else {
                result = 2;
            }

        } else {
            result = 1;
        }
        if (result == 0) {
            return 1;
        }
        return result;
    }

    public final int getStyle() {
        int result;
        int value = this.style;
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    // Any stored value outside 0 to 2 gives 0, which is returned as 1.
                    result = 0;
                } else {
                    result = 3;
                }
            } else {
                result = 2;
            }
        } else {
            result = 1;
        }
        if (result == 0) {
            return 1;
        }
        return result;
    }

    public final void setMode(int i) {
        // For example, setMode(3) stores 2, and getMode then returns 3.
        this.mode = i - 1;
        this.bitField0 |= 1;
    }

    public final void setStyle(int i) {
        // For example, setStyle(1) stores 0, and getStyle then returns 1.
        this.style = i - 1;
        this.bitField0 |= 2;
    }
}
