package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments (a suspend lambda: receiver and continuation): kotlin's Function2.
 */
public interface TwoArgCallable extends Function2<Object, Object, Object> {
}
