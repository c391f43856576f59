package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The flatMapConcat step (ErrorReporter.i) of TaskRunner kind 18 (kind 3, the main screen's view
 * model) for the debounced events of EventFilter kind 23: each value gives a flow of reducers. No body of
 * it is in the tree, so it is the plainest pass-through its types allow: the flow of the value
 * itself.
 */
public final class MainScreenFlowStep implements Function2 {
    public final byte kind;

    public MainScreenFlowStep(int arity, Continuation completion, byte kind) {
        this.kind = kind;
    }

    /** The flow of the one value (ResultWrapper kind 9), flattened by ErrorReporter.i. */
    @Override
    public final Object invoke(Object value, Object completion) {
        return new ResultWrapper(value, (byte) 9);
    }
}
