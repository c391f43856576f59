package unnamed;

/**
 * A bound reference to the app logger's log(tag, message) (Kotlin's `logger::log`), handed to the
 * theme loaders to log with.
 */
public final class LogFunctionReference implements SuspendFunction2 {
    public final int arity;
    public final LogWrapper receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public LogFunctionReference(int arity, LogWrapper receiver, Class owner, String name, String signature, int flags,
                                byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tag, Object message) {
        receiver.log((String) tag, (String) message);
        return kotlin.Unit.INSTANCE;
    }
}
