package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class TrackedWorkRequest extends GeneratedMessageLite.Builder {
    /**
     * Passes the payload to the builder and adds no behavior.
     */
    public TrackedWorkRequest(GeneratedMessage payload) {
        super(payload);
    }
}
