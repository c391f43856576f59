package unnamed;

import kotlin.Unit;

public final class BoundFunction implements xj2 {
    public final byte mode;
    public final xj2 first;
    public final KeyedComposableLambda wrapper;
    public final xj2 second;
    public final xj2 third;
    public final RenderOptions fourth;
    public final xj2 fifth;

    public BoundFunction(int i, xj2 function2, KeyedComposableLambda wrapper, xj2 function2_2, xj2 function2_3, RenderOptions options, xj2 function2_4, int extra) {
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
        ComposerOps composer = (ComposerOps) obj;
        ((Integer) obj2).getClass();
        int F = RuntimeCalls.updateChangedFlags(1);
        FlowConverters.render(this.mode, this.first, this.wrapper, this.second, this.third, this.fourth, this.fifth, composer, F);
        return Unit.INSTANCE;
    }
}
