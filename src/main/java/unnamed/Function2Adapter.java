package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 with invoke named q, so that a body written
 * against it passes to the libraries as a Function2.
 */
public interface Function2Adapter extends Function2<Object, Object, Object> {
    Object q(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return q(p1, p2);
    }
}
