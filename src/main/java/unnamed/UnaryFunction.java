package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function (Kotlin's Function1): the merged lambdas' type. */
public interface UnaryFunction extends Function1 {
}
