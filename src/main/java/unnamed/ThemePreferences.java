package unnamed;

import java.io.InputStream;

public final class ThemePreferences extends com.google.protobuf.e {
    public static final int ENABLE_DAY_NIGHT_MODE_FIELD_NUMBER = 2;
    private static final ThemePreferences DEFAULT_INSTANCE = new ThemePreferences();
    public static final int IS_ENABLE_FIELD_NUMBER = 1;
    private static volatile b55 PARSER = null;
    private boolean enableDayNightMode_;
    private boolean isEnable_;

    static {
        com.google.protobuf.e.m(ThemePreferences.class, ThemePreferences.DEFAULT_INSTANCE);
    }

    public static ThemePreferencesBuilder newBuilder() {
        return (ThemePreferencesBuilder)DEFAULT_INSTANCE.d();
    }

    public static ThemePreferences parseFrom(InputStream inputStream) {
        return (ThemePreferences)com.google.protobuf.e.l(DEFAULT_INSTANCE, inputStream);
    }

    // Protobuf runtime hook, dispatched by method index.
    @Override
    public final Object e(int method) {
        int methodIndex = a11.x(method);
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            if (methodIndex != 6) throw null;
                            b55 parser = PARSER;
                            if (parser == null) {
                                Class lock = ThemePreferences.class;
                                synchronized (lock) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new zm2();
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
            return new km5(DEFAULT_INSTANCE, "", fieldNames);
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
