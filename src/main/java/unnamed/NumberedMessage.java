package unnamed;

/**
 * protobuf-lite's GeneratedMessageLite as ReportData's base, under shortened member names: q
 * is its dynamic method by number (the method's ordinal plus one), h makes a builder, m registers
 * a message type's default instance.
 */
public abstract class NumberedMessage extends GeneratedMessage {
    public abstract Object q(int op);

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage message) {
        return q(method);
    }

    public final Object h() {
        return createBuilder();
    }

    public static void m(Class type, NumberedMessage instance) {
        registerDefaultInstance(type, instance);
    }
}
