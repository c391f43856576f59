package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder of {@link ThemeEffectConfig} (protobuf-lite's copy-on-write builder). Its setters
 * are the ones ContinuationTask bodies 6 and 7 inline (copyOnWrite, then the instance's setter),
 * which the tree names EffectConfig.setEffectName/setTypeId.
 */
public final class ThemeEffectConfigBuilder extends GeneratedMessageLite.Builder<ThemeEffectConfig, ThemeEffectConfigBuilder> {
    public ThemeEffectConfigBuilder(ThemeEffectConfig defaultInstance) {
        super(defaultInstance);
    }

    public ThemeEffectConfigBuilder setBackgroundEffect(String value) {
        copyOnWrite();
        instance.setBackgroundEffect(value);
        return this;
    }

    public ThemeEffectConfigBuilder setButtonAnimation(String value) {
        copyOnWrite();
        instance.setButtonAnimation(value);
        return this;
    }
}
