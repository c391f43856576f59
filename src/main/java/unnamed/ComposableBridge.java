package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

/**
 * A composable body of this tree as the runtime calls it: the runtime passes its own composer
 * (second to last, before the changed flags), and the body is called with the ComposerAdapter over
 * it, as the body's casts expect.
 */
public final class ComposableBridge implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object>, FunctionBase<Object> {
    public final Object block;

    public ComposableBridge(Object block) {
        this.block = block;
    }

    /**
     * The runtime checks a lambda's arity before calling it, and would take this bridge for a
     * Function2: it answers the block's, the largest it implements.
     */
    @Override
    public int getArity() {
        if (block instanceof FunctionBase) {
            return ((FunctionBase) block).getArity();
        }
        return block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
    }

    private static Object adapt(Object composer) {
        return ComposerAdapter.of((androidx.compose.runtime.Composer) composer);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(adapt(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) block).invoke(p1, adapt(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) block).invoke(p1, p2, adapt(composer), changed);
    }

    /**
     * A composable lambda of one argument as a Function3 alone: Kotlin's cast to an arity-3
     * function type refuses a ComposableLambda, which is a Function2 as well.
     */
    public static final class Of3 implements Function3<Object, Object, Object, Object> {
        public final androidx.compose.runtime.internal.ComposableLambda lambda;

        public Of3(androidx.compose.runtime.internal.ComposableLambda lambda) {
            this.lambda = lambda;
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return lambda.invoke(p1, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }
}
