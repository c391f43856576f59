/*
 * A protobuf-lite builder that only forwards the given message instance to the base builder
 * constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageWrapper extends GeneratedMessageLite.Builder {
    public MessageWrapper(GeneratedMessage messageInstance) {
        super(messageInstance);
    }
}
