package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments (a suspend lambda: value and continuation): kotlin's Function2.
 */
public interface CoroutineFunction2 extends Function2<Object, Object, Object> {
}
