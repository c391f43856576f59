/*
 * Resume frame for AdEnhanceRepository.setDuration: invokeSuspend stores the resumed result, marks
 * the frame, and calls setDuration again with 0 and this frame.
 */
package unnamed;

public final class ResumeContinuation8 extends ContinuationImpl3 {

    public int label;
    public final AdEnhanceRepository owner;
    public Object result;

    public ResumeContinuation8(AdEnhanceRepository adEnhanceRepository, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = adEnhanceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this frame as resumed.
        this.label |= 0x80000000;
        return this.owner.setDuration(0L, this);
    }
}
