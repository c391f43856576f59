package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.internal.CombineKt;

/**
 * kotlinx.coroutines' flow calls that its inlined operators make (emitAll, flowOn, the collector's
 * ensureActive, combine's combineInternal) under the tree's names, each suspending call with the
 * caller's continuation.
 */
public final class FlowInternals {
    private FlowInternals() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object emitAll(FlowCollector collector, Flow flow, Continuation continuation) {
        return FlowKt.emitAll(collector, flow, continuation);
    }

    /** Emits every element of channel; consume: the channel is cancelled when this ends. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object emitAllFrom(FlowCollector collector, ReceiveChannel channel, boolean consume, Continuation continuation) {
        if (consume) {
            return FlowKt.emitAll(collector, channel, continuation);
        }
        return FlowKt.emitAll(collector, FlowKt.receiveAsFlow(channel), continuation);
    }

    @SuppressWarnings("unchecked")
    public static Flow<Object> flowOn(Flow<Object> flow, kotlin.coroutines.CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    public static void ensureActive(FlowCollector<?> collector) {
        FlowKt.ensureActive(collector);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object combine(FlowCollector collector, Flow[] flows, Function0 arrayFactory, Function3 transform, Continuation continuation) {
        return CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }
}
