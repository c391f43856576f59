package unnamed;

public final class StatusMessage extends GeneratedMessage {
    private static final StatusMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int status_;

    public static StatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    public final Object dynamicMethod(int info, GeneratedMessage schema) {
        switch (Bezier.getMethodIndex(info)) {
            case 0:
                return (byte) '\u0001';
            case 2:
                Object[] objects = new Object[]{""};
                StatusMessage instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", objects);
            case 3:
                return new StatusMessage();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser;
                if ((parser = PARSER) == null) {
                    Class lock = StatusMessage.class;
                    synchronized (lock) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserImpl(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final StatusCode getStatus() {
        StatusCode result;
        StatusCode code = StatusCode.forNumber(this.status_);
        if (code == null) {
            result = StatusCode.UNRECOGNIZED;
        } else {
            result = code;
        }

        return result;
    }

    public final void setStatus(StatusCode value) {
        this.status_ = value.getNumber();
    }

    static {
        StatusMessage instance = new StatusMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(StatusMessage.class, instance);
    }
}
