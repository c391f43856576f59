package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments (a suspend lambda takes its receiver and continuation, a composable its composer and flags): kotlin's Function2, so it passes to the library as one.
 */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
