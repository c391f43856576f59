package unnamed;

public final class ItemListMessage extends ProtoLiteMessage {
	private static volatile MessageParser PARSER;
	private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
	private int bitField0;
	private ListMetadata metadata;
	private int flags;
	private byte memoizedIsInitialized = 2;
	private ProtoList items = ProtoArrayList.EMPTY;
	private ProtoBytes stringPool = ProtoBytes.EMPTY;
	private ProtoBytes otherPool = stringPool;

	static {
		ProtoLiteMessage.registerDefaultInstance(ItemListMessage.class, ItemListMessage.DEFAULT_INSTANCE);
	}

	public static ItemListBuilder newBuilder() {
		return (ItemListBuilder)ItemListMessage.DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	public final Object dispatch(int method, ProtoLiteMessage argument) {
		switch(Bezier.toMethodIndex(method)) {
			case 0: {
				return this.memoizedIsInitialized;
			}
			case 1: {
				this.memoizedIsInitialized = argument == null ? ((byte)0) : 1;
				return null;
			}
			case 2: {
				return new RawMessageInfo(ItemListMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ListItem.class, "", "", ""});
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
				if(ItemListMessage.PARSER == null) {
					synchronized(ItemListMessage.class) {
						if(ItemListMessage.PARSER == null) {
							ItemListMessage.PARSER = new ParserImpl(ItemListMessage.DEFAULT_INSTANCE);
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
		ProtoList list = this.items;
		// Copy into a larger mutable list before the first add.
		if(!((AbstractProtoList)list).isMutable) {
			int size = list.size();
			this.items = list.mutableCopyWithCapacity(size + size);
		}
		this.items.add(item);
	}
}
