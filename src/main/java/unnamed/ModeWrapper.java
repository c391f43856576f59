/*
 * Decorator that wraps the incoming context in a ModeContext tagged with this wrapper's mode and
 * passes it, with the options, to the delegate.
 */
package unnamed;

public final class ModeWrapper implements Handler2 {

    public final byte mode;
    public final Handler2 delegate;

    public ModeWrapper(Handler2 delegate, byte mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final void handle(Context2 context, Options options) {
        // Modes 0 and 1 keep their own tag; every other value, for example 5, becomes tag 2, so
        // the delegate only ever sees 0, 1 or 2.
        switch (mode) {
            case 0:
                ModeContext scope = new ModeContext(context, (byte) 0);
                delegate.handle(scope, options);
                break;
            case 1:
                scope = new ModeContext(context, (byte) 1);
                delegate.handle(scope, options);
                break;
            default:
                scope = new ModeContext(context, (byte) 2);
                delegate.handle(scope, options);
        }
    }
}
