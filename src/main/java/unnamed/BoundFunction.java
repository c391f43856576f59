/*
 * Two-argument callback that stores a mode and six arguments and, when invoked, forwards them with
 * the composer to FlowConverters.render.
 */
package unnamed;

import kotlin.Unit;

public final class BoundFunction implements Function2Adapter {
    public final byte mode;
    public final Function2Adapter first;
    public final KeyedComposableLambda wrapper;
    public final Function2Adapter second;
    public final Function2Adapter third;
    public final RenderOptions fourth;
    public final Function2Adapter fifth;

    public BoundFunction(int i, Function2Adapter function2, KeyedComposableLambda wrapper, Function2Adapter function2_2, Function2Adapter function2_3, RenderOptions options, Function2Adapter function2_4, int extra) {
        this.mode = (byte) i;
        this.first = function2;
        this.wrapper = wrapper;
        this.second = function2_2;
        this.third = function2_3;
        this.fourth = options;
        this.fifth = function2_4;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        // The first argument must be a ComposerOps and the second an Integer, or the casts throw.
        ComposerOps composer = (ComposerOps) obj;
        ((Integer) obj2).getClass();
        // Changed flags are computed from the constant 1 on each call rather than from the passed
        // Integer.
        int F = RuntimeCalls.updateChangedFlags(1);
        FlowConverters.render(this.mode, this.first, this.wrapper, this.second, this.third, this.fourth, this.fifth, composer, F);
        // Returns Unit, so the callback satisfies the two-argument function contract with no
        // result.
        return Unit.INSTANCE;
    }
}
