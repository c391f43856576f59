package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The tree's other name for ContinuationImpl3: the continuation of a suspend function written in
 * Java.
 */
public abstract class SuspendFrame extends ContinuationImpl3 {
    public SuspendFrame(Continuation completion) {
        super(completion);
    }
}
