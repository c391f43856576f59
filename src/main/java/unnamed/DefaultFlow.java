/*
 * Protobuf lite builder that starts from the given message instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DefaultFlow extends GeneratedMessageLite.Builder {
    public DefaultFlow(GeneratedMessageLite source) {
        super(source);
    }
}
