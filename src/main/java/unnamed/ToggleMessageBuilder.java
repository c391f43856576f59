package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** ToggleMessage's builder: protobuf-lite's GeneratedMessageLite.Builder over its default instance. */
public final class ToggleMessageBuilder extends GeneratedMessageLite.Builder {
    public ToggleMessageBuilder(ToggleMessage defaultInstance) {
        super(defaultInstance);
    }
}
