package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments (a suspend lambda: receiver and continuation): kotlin's Function2, so it passes to the library as one.
 */
public interface SuspendFunction extends Function2<Object, Object, Object> {
}
