package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable body of this tree as the runtime calls it: the runtime passes its own composer
 * (second to last, before the changed flags), and the body is called with the ComposerAdapter over
 * it, as the body's casts expect. Its arity (which Kotlin's casts to a function type check) is the
 * body's: the lambda's own, else the most arguments of the function interfaces it implements.
 */
public final class ComposableBridge extends Lambda<Object> implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    public final Object block;

    public ComposableBridge(Object block) {
        super(block instanceof FunctionBase ? ((FunctionBase) block).getArity() : block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2);
        this.block = block;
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
}
