package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's Function3 under the app build's shortened names (invoke is h), so that a body written
 * against it passes to the libraries as a Function3.
 */
public interface bk2 extends Function3<Object, Object, Object, Object> {
    Object h(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return h(p1, p2, p3);
    }
}
