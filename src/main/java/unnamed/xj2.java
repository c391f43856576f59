package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under the app build's shortened names (invoke is q), so that a body written
 * against it passes to the libraries as a Function2.
 */
public interface xj2 extends Function2<Object, Object, Object> {
    Object q(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return q(p1, p2);
    }
}
