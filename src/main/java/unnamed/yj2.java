package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The obfuscated name of kotlin's Function3, whose invoke is named h: the library calls invoke,
 * which hands on to h.
 */
public interface yj2 extends Function3<Object, Object, Object, Object> {
    Object h(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return h(first, second, third);
    }
}
