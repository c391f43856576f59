package unnamed;

/**
 * protobuf-lite's GeneratedMessageLite under the app build's shortened name (ReportData's base): q
 * is its dynamic method by number (the method's ordinal plus one), h makes a builder, m registers
 * a message type's default instance.
 */
public abstract class qd8 extends GeneratedMessage {
    public abstract Object q(int op);

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage message) {
        return q(method);
    }

    public final Object h() {
        return createBuilder();
    }

    public static void m(Class type, qd8 instance) {
        registerDefaultInstance(type, instance);
    }
}
