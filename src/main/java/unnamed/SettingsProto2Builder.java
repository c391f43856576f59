/*
 * Passes a SettingsProto2 default instance straight to protobuf-lite's builder constructor and
 * adds nothing else.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** SettingsProto2's builder (protobuf-lite's GeneratedMessageLite.Builder). */
public final class SettingsProto2Builder extends GeneratedMessageLite.Builder {
    public SettingsProto2Builder(SettingsProto2 defaultInstance) {
        super(defaultInstance);
    }
}
