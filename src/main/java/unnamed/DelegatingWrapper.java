package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds nothing to protobuf-lite's builder and only forwards the message.
 */
public final class DelegatingWrapper extends GeneratedMessageLite.Builder {

    public DelegatingWrapper(GeneratedMessageLite message) {
        super(message);
    }
}
