package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of {@link VersionMessage} (protobuf-lite's copy-on-write builder). */
public final class VersionMessageBuilder extends GeneratedMessageLite.Builder<VersionMessage, VersionMessageBuilder> {
    public VersionMessageBuilder(VersionMessage defaultInstance) {
        super(defaultInstance);
    }
}
