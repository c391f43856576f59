package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl3 {


    public Object result;

    public int label;

    public final ResultFlow owner;

    public Object lastArgument;

    public ResultContinuation(ResultFlow owner, Continuation resumeWith) {
        super(resumeWith);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored for the state machine to read on re-entry.
        this.result = result;
        // Sets the sign bit of label to mark a resumption, so the owner's collect resumes this
        // continuation instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
