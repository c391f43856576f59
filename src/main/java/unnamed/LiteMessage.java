package unnamed;

public final class LiteMessage extends bfb {
    private static final LiteMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    private int bitFlags;
    private ItemList items;
    private boolean memoizedInitialized;
    private ByteData settings;
    private String label;

    static {
        LiteMessage instance = DEFAULT_INSTANCE = new LiteMessage();
        bfb.s(LiteMessage.class, instance);
    }

    public LiteMessage() {
        this.settings = ByteData.EMPTY;
        this.label = "";
        this.items = ItemArrayList.EMPTY;
    }

    @Override
    public final Object u(int finalState, bfb other) {
        switch(Bezier.ordinalOf(finalState)) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] info = {"", "", "", "", ""};
                return new ggb(LiteMessage.DEFAULT_INSTANCE, "", info);
            }
            case 3: {
                return new LiteMessage();
            }
            case 4: {
                return new LiteMessageBuilder(LiteMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return LiteMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser localParser = LiteMessage.parser;
                if(localParser == null) {
                    synchronized(LiteMessage.class) {
                        localParser = LiteMessage.parser;
                        if(localParser == null) {
                            localParser = new ParserImpl(LiteMessage.DEFAULT_INSTANCE);
                            LiteMessage.parser = localParser;
                        }
                    }
                }
                return localParser;
            }
        }
        throw null;
    }
}
