package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of {@link ThemeEffectConfig} (protobuf-lite's copy-on-write builder). */
public final class ThemeEffectConfigBuilder extends GeneratedMessageLite.Builder<ThemeEffectConfig, ThemeEffectConfigBuilder> {
    public ThemeEffectConfigBuilder(ThemeEffectConfig defaultInstance) {
        super(defaultInstance);
    }
}
