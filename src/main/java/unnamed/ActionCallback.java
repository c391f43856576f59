package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no argument: kotlin's Function0, so it passes to the library as one.
 */
public interface ActionCallback extends Function0<Object> {
}
