package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;

public final class ThemeEffectConfig extends GeneratedMessageLite {
    public static final int BACKGROUND_EFFECT_FIELD_NUMBER = 3;
    public static final int BUTTON_ANIMATION_FIELD_NUMBER = 2;
    private static final ThemeEffectConfig DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private String buttonAnimation_ = "";
    private String backgroundEffect_ = "";

    static {
        ThemeEffectConfig themeEffectConfig = new ThemeEffectConfig();
        DEFAULT_INSTANCE = themeEffectConfig;
        GeneratedMessageLite.registerDefaultInstance(ThemeEffectConfig.class, themeEffectConfig);
    }

    public static ThemeEffectConfigBuilder newBuilder() {
        return (ThemeEffectConfigBuilder) DEFAULT_INSTANCE.d();
    }

    public static ThemeEffectConfig parseFrom(InputStream inputStream) {
        return (ThemeEffectConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    // Answers the message-lite operation selected by the given method code.
    @Override
    public final Object e(int i) {
        switch (ProtoSupport.classify(i)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"buttonAnimation_", "backgroundEffect_"};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ThemeEffectConfig();
            case 4:
                return new ThemeEffectConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ThemeEffectConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultParser defaultParser = new DefaultParser();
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
