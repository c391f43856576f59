package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Terminal flow operators of kotlinx.coroutines as compiled code calls them.
 */
public final class FlowCollectors {
    private FlowCollectors() {
    }

    public static Object firstValue(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    /** Flow.collect into the collector. */
    public static Object collectWith(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
