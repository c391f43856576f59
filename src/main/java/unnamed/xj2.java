package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The obfuscated name of kotlin's Function2, whose invoke is named q: the library calls invoke,
 * which hands on to q.
 */
public interface xj2 extends Function2<Object, Object, Object> {
    Object q(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return q(first, second);
    }
}
