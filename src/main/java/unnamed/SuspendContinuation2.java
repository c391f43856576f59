/*
 * Continuation for AnimateToZeroHolder.animateToZero; its fields hold that function's state across
 * suspension.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl3 {

  public AnimationTarget target;
  public Object result;
  public int label;
  public float value;
  public final AnimateToZeroHolder owner;
  public AnimateToZeroHolder holder;
  public ActionCallback callback;

  public SuspendContinuation2(AnimateToZeroHolder animateToZeroHolder, ContinuationImpl3 continuationImpl) {
    super(continuationImpl);
    this.owner = animateToZeroHolder;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks a resumption; animateToZero is then re-entered with this continuation and
    // null arguments.
    this.label |= Integer.MIN_VALUE;
    return this.owner.animateToZero(null, null, this);
  }
}
