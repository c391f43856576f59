package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;

public final class ThemePreferences extends GeneratedMessageLite<ThemePreferences, ThemePreferencesBuilder> {
    public static final int ENABLE_DAY_NIGHT_MODE_FIELD_NUMBER = 2;
    private static final ThemePreferences DEFAULT_INSTANCE = new ThemePreferences();
    public static final int IS_ENABLE_FIELD_NUMBER = 1;
    private static volatile Parser<ThemePreferences> PARSER = null;
    private boolean enableDayNightMode_;
    private boolean isEnable_;

    static {
        registerDefaultInstance(ThemePreferences.class, ThemePreferences.DEFAULT_INSTANCE);
    }

    public static ThemePreferencesBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ThemePreferences parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    // Protobuf runtime hook, dispatched by method index.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int methodIndex = method.ordinal();
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            if (methodIndex != 6) throw null;
                            Parser<ThemePreferences> parser = PARSER;
                            if (parser == null) {
                                Class lock = ThemePreferences.class;
                                synchronized (lock) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                    return parser;
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ThemePreferencesBuilder(DEFAULT_INSTANCE);
                }
                return new ThemePreferences();
            }
            Object[] fieldNames = new Object[]{"isEnable_", "enableDayNightMode_"};
            // Proto3: is_enable = 1 and enable_day_night_mode = 2, both bool.
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007", fieldNames);
        }
        return (byte)1;
    }

    public final boolean getEnableDayNightMode() {
        return this.enableDayNightMode_;
    }

    public final boolean getIsEnable() {
        return this.isEnable_;
    }

    public final void setDayNightModeEnabled() {
        this.enableDayNightMode_ = true;
    }

    public final void setIsEnable(boolean isEnable) {
        this.isEnable_ = isEnable;
    }
}
