package unnamed;

public final class ValueMessage extends ProtoLiteMessage {
	private static volatile MessageParser PARSER;
	private static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
	private ProtoList fields = ProtoArrayList.EMPTY;

	static {
		ProtoLiteMessage.registerDefaultInstance(ValueMessage.class, ValueMessage.DEFAULT_INSTANCE);
	}

	@Override
	public final Object dispatch(int method, ProtoLiteMessage argument) {
		switch(Bezier.toMethodIndex(method)) {
			case 0: {
				return (byte)1;
			}
			case 2: {
				return new RawMessageInfo(ValueMessage.DEFAULT_INSTANCE, "", new Object[]{"", ValueEntry.class});
			}
			case 3: {
				return new ValueMessage();
			}
			case 4: {
				return new ValueMessageBuilder(ValueMessage.DEFAULT_INSTANCE);
			}
			case 5: {
				return ValueMessage.DEFAULT_INSTANCE;
			}
			case 6: {
				if(ValueMessage.PARSER == null) {
					synchronized(ValueMessage.class) {
						if(ValueMessage.PARSER == null) {
							ValueMessage.PARSER = new ParserImpl(ValueMessage.DEFAULT_INSTANCE);
						}
					}
				}
				return ValueMessage.PARSER;
			}
			default: {
				throw null;
			}
		}
	}
}
