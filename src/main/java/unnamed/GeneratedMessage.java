package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * protobuf-lite's GeneratedMessageLite under the tree's name, with its freeze open to the tree's
 * FieldSet code (ProtoMessage): markImmutable freezes the message through its schema.
 */
public abstract class GeneratedMessage extends GeneratedMessageLite {
    public final void markImmutable() {
        makeImmutable();
    }
}
