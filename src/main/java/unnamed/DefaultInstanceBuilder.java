package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** LiteMessage2's builder: protobuf-lite's GeneratedMessageLite.Builder over its default instance. */
public final class DefaultInstanceBuilder extends GeneratedMessageLite.Builder {
    public DefaultInstanceBuilder(LiteMessage2 defaultInstance) {
        super(defaultInstance);
    }
}
