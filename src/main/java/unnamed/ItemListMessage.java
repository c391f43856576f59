/*
 * Protobuf-lite message holding a metadata field, flags, a repeated list of ListItem and two
 * byte-string fields. dynamicMethod answers the runtime by MethodToInvoke ordinal with the
 * memoized init flag, the message info, new instances, builders, the shared default instance or a
 * lazily created parser. addItem appends to the repeated list, copying it first when it is not
 * modifiable.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class ItemListMessage extends GeneratedMessage {
	private static volatile Parser PARSER;
	private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
	private int bitField0;
	private ListMetadata metadata;
	private int flags;
	private byte memoizedIsInitialized = 2;
	private Internal.ProtobufList items = GeneratedMessageLite.emptyProtobufList();
	private ByteString stringPool = ByteString.EMPTY;
	private ByteString otherPool = stringPool;

	static {
		GeneratedMessage.registerDefaultInstance(ItemListMessage.class, ItemListMessage.DEFAULT_INSTANCE);
	}

	public static ItemListBuilder newBuilder() {
		return (ItemListBuilder)ItemListMessage.DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch(method.ordinal()) {
			case 0: {
				return this.memoizedIsInitialized;
			}
			case 1: {
				// Records the init result: a null argument stores 0, anything else stores 1.
				this.memoizedIsInitialized = arg0 == null ? ((byte)0) : 1;
				return null;
			}
			case 2: {
				return newMessageInfo(ItemListMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ListItem.class, "", "", ""});
			}
			case 3: {
				return new ItemListMessage();
			}
			case 4: {
				return new ItemListBuilder(ItemListMessage.DEFAULT_INSTANCE);
			}
			case 5: {
				return ItemListMessage.DEFAULT_INSTANCE;
			}
			case 6: {
				// Double-checked locking on the class; PARSER is volatile so other threads see the
				// fully built parser, and at most one is created.
				if(ItemListMessage.PARSER == null) {
					synchronized(ItemListMessage.class) {
						if(ItemListMessage.PARSER == null) {
							ItemListMessage.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(ItemListMessage.DEFAULT_INSTANCE);
						}
					}
				}
				return ItemListMessage.PARSER;
			}
			default: {
				throw null;
			}
		}
	}

	public final void addItem(ListItem item) {
		Internal.ProtobufList list = this.items;
		// Copy into a larger mutable list before the first add.
		if(!list.isModifiable()) {
			int size = list.size();
			// The copy gets twice the current size as capacity, for example 5 items give room for
			// 10; an empty list is copied with capacity 0.
			this.items = list.mutableCopyWithCapacity(size + size);
		}
		this.items.add(item);
	}
}
