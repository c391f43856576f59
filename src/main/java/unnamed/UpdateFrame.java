/*
 * Holds the state of a suspended SharedPool.updateSettings call. On resume, invokeSuspend records
 * the result, sets label's sign bit and calls updateSettings again with this frame and two false
 * flags.
 */
package unnamed;

/** The continuation of SharedPool.updateSettings. */
public final class UpdateFrame extends SuspendFrame {
    public final SharedPool owner;
    public Object result;
    public int label;

    public UpdateFrame(SharedPool owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateSettings(false, false, this);
    }
}
