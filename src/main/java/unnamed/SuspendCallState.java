/*
 * Continuation frame for a suspending call on OuterStateMachine. invokeSuspend stores the result,
 * marks the frame and re-enters the outer resume with this frame.
 */
package unnamed;

public final class SuspendCallState extends ContinuationImpl3 {


    public BaseScope pendingFlow;
    public boolean configCache;
    public int childModifierUpdate;
    public Object widthMeasured;
    public final OuterStateMachine outer;

    public SuspendCallState(OuterStateMachine outer, ContinuationImpl3 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.widthMeasured = result;
        // Sets the sign bit of childModifierUpdate and keeps its lower bits before handing the
        // frame back.
        this.childModifierUpdate |= Integer.MIN_VALUE;
        return this.outer.resume(null, this);
    }
}
