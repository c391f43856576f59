package unnamed;

public final class ProtoOptions extends GeneratedMessage {
    private static final ProtoOptions DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bits;
    private long deadline = -1;
    private int interval = 1000;

    static {
        ProtoOptions protoOptions = new ProtoOptions();
        DEFAULT_INSTANCE = protoOptions;
        GeneratedMessage.registerDefaultInstance(ProtoOptions.class, protoOptions);
    }

    @Override
    public final Object dynamicMethod(int type, GeneratedMessage message) {
        switch (Bezier.methodOf(type)) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", "", "", MessageInfo.INFO};
                ProtoOptions messageAlias = DEFAULT_INSTANCE;
                String info = "";
                return new RawMessageInfo(messageAlias, info, objects);
            }
            case 3: {
                return new ProtoOptions();
            }
            case 4: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageLiteParser3 = PARSER;
                if (messageLiteParser3 == null) {
                    synchronized (ProtoOptions.class) {
                        messageLiteParser3 = PARSER;
                        if (messageLiteParser3 == null) {
                            messageLiteParser3 = new ParserImpl(DEFAULT_INSTANCE);
                            PARSER = messageLiteParser3;
                        }
                    }
                    return messageLiteParser3;
                }
                return messageLiteParser3;
            }
        }
        throw null;
    }
}
