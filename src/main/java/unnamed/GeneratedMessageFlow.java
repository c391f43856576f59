package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds nothing to protobuf-lite's builder. The message is passed to its constructor unchanged.
 */
public final class GeneratedMessageFlow extends GeneratedMessageLite.Builder {
    public GeneratedMessageFlow(GeneratedMessageLite message) {
        super(message);
    }
}
