package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** PayloadMessage's builder: protobuf-lite's GeneratedMessageLite.Builder over its default instance. */
public final class PayloadMessageBuilder extends GeneratedMessageLite.Builder {
    public PayloadMessageBuilder(PayloadMessage defaultInstance) {
        super(defaultInstance);
    }
}
