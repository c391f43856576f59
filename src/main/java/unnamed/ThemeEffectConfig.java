package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;

public final class ThemeEffectConfig extends GeneratedMessageLite<ThemeEffectConfig, ThemeEffectConfigBuilder> {
    public static final int BACKGROUND_EFFECT_FIELD_NUMBER = 3;
    public static final int BUTTON_ANIMATION_FIELD_NUMBER = 2;
    private static final ThemeEffectConfig DEFAULT_INSTANCE;
    private static volatile Parser<ThemeEffectConfig> PARSER;
    private String buttonAnimation_ = "";
    private String backgroundEffect_ = "";

    static {
        ThemeEffectConfig themeEffectConfig = new ThemeEffectConfig();
        DEFAULT_INSTANCE = themeEffectConfig;
        GeneratedMessageLite.registerDefaultInstance(ThemeEffectConfig.class, themeEffectConfig);
    }

    public static ThemeEffectConfigBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ThemeEffectConfig parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    // Answers the message-lite operation selected by the given method code.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"buttonAnimation_", "backgroundEffect_"};
                // Proto3: button_animation = 2 and background_effect = 3, both string.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u0208\u0003\u0208", objArr);
            case 3:
                return new ThemeEffectConfig();
            case 4:
                return new ThemeEffectConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ThemeEffectConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (ThemeEffectConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser<ThemeEffectConfig> defaultParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultParser;
                            parser = defaultParser;
                        }
                    }
                }

                return parser;
            default:
                throw null;
        }
    }

    public final String getBackgroundEffect() {
        return this.backgroundEffect_;
    }

    public final String getButtonAnimation() {
        return this.buttonAnimation_;
    }

    public final void setBackgroundEffect(String str) {
        this.backgroundEffect_ = str;
    }

    public final void setButtonAnimation(String str) {
        this.buttonAnimation_ = str;
    }
}
