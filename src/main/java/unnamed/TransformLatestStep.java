package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;

/**
 * The transformLatest step of TaskRunner kind 18 (tags 1 to 3, the main screen's view model) for
 * the events of EventFilter kinds 20 to 22: it emits the reducers of each event to the collector. No body
 * of it is in the tree, so it is the plainest pass-through its types allow: it emits the value
 * itself.
 */
public final class TransformLatestStep implements Function3 {
    public final byte tag;
    public final Object owner;

    public TransformLatestStep(byte tag, Continuation completion, Object owner) {
        this.tag = tag;
        this.owner = owner;
    }

    /** Emits the value to the collector, with the caller's continuation. */
    @Override
    public final Object invoke(Object collector, Object value, Object completion) {
        return ((FlowCollector) collector).emit(value, (Continuation) completion);
    }
}
