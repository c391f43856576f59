package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument: kotlin's Function1, so it passes to the library as one.
 */
public interface BooleanCallback extends Function1<Object, Object> {
}
