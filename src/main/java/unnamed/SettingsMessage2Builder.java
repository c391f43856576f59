package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** SettingsMessage2's builder: protobuf-lite's GeneratedMessageLite.Builder over its default instance. */
public final class SettingsMessage2Builder extends GeneratedMessageLite.Builder {
    public SettingsMessage2Builder(SettingsMessage2 defaultInstance) {
        super(defaultInstance);
    }
}
