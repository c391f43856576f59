package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** SettingsMessage's builder: protobuf-lite's GeneratedMessageLite.Builder over its default instance. */
public final class SettingsMessageBuilder extends GeneratedMessageLite.Builder {
    public SettingsMessageBuilder(SettingsMessage defaultInstance) {
        super(defaultInstance);
    }
}
