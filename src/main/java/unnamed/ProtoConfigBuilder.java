package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** ProtoConfig's builder: protobuf-lite's GeneratedMessageLite.Builder over its default instance. */
public final class ProtoConfigBuilder extends GeneratedMessageLite.Builder {
    public ProtoConfigBuilder(ProtoConfig defaultInstance) {
        super(defaultInstance);
    }
}
