package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** ValueMessage's builder: protobuf-lite's builder on its default instance. */
public final class ValueMessageBuilder extends GeneratedMessageLite.Builder {
    public ValueMessageBuilder(ValueMessage defaultInstance) {
        super(defaultInstance);
    }
}
