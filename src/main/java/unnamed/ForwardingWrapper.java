package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no behavior of its own; everything comes from protobuf-lite's builder.
 */
public final class ForwardingWrapper extends GeneratedMessageLite.Builder {

    public ForwardingWrapper(GeneratedMessageLite msg) {
        super(msg);
    }
}
