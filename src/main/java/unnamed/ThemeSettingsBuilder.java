package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** ThemeSettingsMessage's builder: protobuf-lite's GeneratedMessageLite.Builder over its default instance. */
public final class ThemeSettingsBuilder extends GeneratedMessageLite.Builder {
    public ThemeSettingsBuilder(ThemeSettingsMessage defaultInstance) {
        super(defaultInstance);
    }
}
