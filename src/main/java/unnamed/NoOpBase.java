/*
 * Abstract base for a remote listener binder stub, built with a null descriptor.
 */
package unnamed;

public abstract class NoOpBase extends BinderStubBase implements RemoteListener {
    public static final int FLAG_NONE = 0;

    protected NoOpBase() {
        super(null);
    }
}
