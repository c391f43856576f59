package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The flatMapConcat step (ErrorReporter.i) of TaskRunner kind 8 (tag 0, the DIY theme editor's view
 * model) for the events of EventFilter kind 6: each value gives a flow of reducers. No body of it is in the
 * tree, so it is the plainest pass-through its types allow: the flow of the value itself.
 */
public final class DiyEventFlowStep implements Function2 {
    public final byte tag;
    public final Object owner;

    public DiyEventFlowStep(byte tag, Continuation completion, Object owner) {
        this.tag = tag;
        this.owner = owner;
    }

    /** The flow of the one value (ResultWrapper kind 9), flattened by ErrorReporter.i. */
    @Override
    public final Object invoke(Object value, Object completion) {
        return new ResultWrapper(value, (byte) 9);
    }
}
