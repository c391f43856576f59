package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** ItemListMessage's builder: protobuf-lite's builder on its default instance. */
public final class ItemListBuilder extends GeneratedMessageLite.Builder {
    public ItemListBuilder(ItemListMessage defaultInstance) {
        super(defaultInstance);
    }
}
