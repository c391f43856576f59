package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** ConfigMessage's builder: protobuf-lite's GeneratedMessageLite.Builder over its default instance. */
public final class ConfigMessageBuilder extends GeneratedMessageLite.Builder {
    public ConfigMessageBuilder(ConfigMessage defaultInstance) {
        super(defaultInstance);
    }
}
