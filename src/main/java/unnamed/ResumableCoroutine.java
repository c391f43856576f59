package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/**
 * Holds the state of one suspend call. The fields keep values across a suspension, and label
 * records where execution resumes.
 */
public final class ResumableCoroutine extends ContinuationBase {
    public Scope0 scope;
    public Job job;
    public AdLoadRequest channel;
    public Context2 context;
    public int label;
    public Object result;
    public ResumableCoroutine(Continuation continuation) {
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        // The value is stored before re-entry, so the resumed call reads it from here.
        this.result = obj;
        // set the sign bit of the label so the suspend function resumes from this continuation
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.resume(null, null, 0L, null, this);
    }
}
