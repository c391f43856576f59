/*
 * Captures a scope, a source modifier, three suspend functions, a policy and five long values when
 * built, then replays them on every invoke as one call to FlowCombineKt.render. The Composer
 * passed to invoke and a flag value from ComposeFlags.updateFlags(7) complete that call, and
 * invoke returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CombinedFlowCollector implements SuspendFunction2 {

    public final CoroutineScope3 scope;
    public final ComposeModifier source;
    public final SuspendFunction2 first;
    public final SuspendFunction2 second;
    public final SuspendFunction2 third;
    public final TransformFunction policy;
    public final long timeA;
    public final long timeB;
    public final long timeC;
    public final long timeD;
    public final long timeE;

    public CombinedFlowCollector(CoroutineScope3 scope, ComposeModifier source, SuspendFunction2 first, SuspendFunction2 second, SuspendFunction2 third, TransformFunction policy, long timeA, long timeB, long timeC, long timeD, long timeE, int flags) {
        this.scope = scope;
        this.source = source;
        this.first = first;
        this.second = second;
        this.third = third;
        this.policy = policy;
        this.timeA = timeA;
        this.timeB = timeB;
        this.timeC = timeC;
        this.timeD = timeD;
        this.timeE = timeE;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;

        // The changed argument is never read, so the flag value handed to render depends only on
        // this fixed call.
        int hash = ComposeFlags.updateFlags(7);
        FlowCombineKt.render(this.scope, this.source, this.first, this.second, this.third, this.policy, this.timeA, this.timeB, this.timeC, this.timeD, this.timeE, currentComposer, hash);
        return Unit.INSTANCE;
    }
}
