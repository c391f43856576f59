package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** ProtoOptions' builder: protobuf-lite's GeneratedMessageLite.Builder over its default instance. */
public final class ProtoOptionsBuilder extends GeneratedMessageLite.Builder {
    public ProtoOptionsBuilder(ProtoOptions defaultInstance) {
        super(defaultInstance);
    }
}
