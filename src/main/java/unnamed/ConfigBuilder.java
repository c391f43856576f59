package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** ConfigMessage2's builder: protobuf-lite's GeneratedMessageLite.Builder over its default instance. */
public final class ConfigBuilder extends GeneratedMessageLite.Builder {
    public ConfigBuilder(ConfigMessage2 defaultInstance) {
        super(defaultInstance);
    }
}
