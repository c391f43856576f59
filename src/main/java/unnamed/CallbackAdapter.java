package unnamed;

/**
 * The purchase screen's plan selection handed on to its caller's callback (kind 8 of the app
 * build's merged callback class; the kind picks nothing here).
 */
public final class CallbackAdapter implements BooleanCallback {
    public final BooleanCallback callback;

    public CallbackAdapter(BooleanCallback callback, byte kind) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object item) {
        callback.invoke(item);
        return kotlin.Unit.INSTANCE;
    }
}
