package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of {@link ThemePreferences} (protobuf-lite's copy-on-write builder). */
public final class ThemePreferencesBuilder extends GeneratedMessageLite.Builder<ThemePreferences, ThemePreferencesBuilder> {
    public ThemePreferencesBuilder(ThemePreferences defaultInstance) {
        super(defaultInstance);
    }
}
