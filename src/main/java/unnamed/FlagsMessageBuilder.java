package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** FlagsMessage's builder: protobuf-lite's GeneratedMessageLite.Builder over its default instance. */
public final class FlagsMessageBuilder extends GeneratedMessageLite.Builder {
    public FlagsMessageBuilder(FlagsMessage defaultInstance) {
        super(defaultInstance);
    }
}
