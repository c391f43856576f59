package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A composable body of one argument (its scope) as the runtime calls it: kotlin's Function3 of
 * (scope, composer, changed flags), so it passes to the libraries as one.
 */
public interface ComposableLambda2 extends Function3<Object, Object, Object, Object> {
}
