package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments: kotlin's Function2, so it passes to the library as one.
 */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
