package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** ConfigProto's builder: protobuf-lite's GeneratedMessageLite.Builder over its default instance. */
public final class ConfigProtoBuilder extends GeneratedMessageLite.Builder {
    public ConfigProtoBuilder(ConfigProto defaultInstance) {
        super(defaultInstance);
    }
}
