package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments (a suspend lambda: two arguments and the continuation): kotlin's
 * Function3.
 */
public interface ThreeArgCallable extends Function3<Object, Object, Object, Object> {
}
