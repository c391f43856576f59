package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * A function of four arguments (three values and the continuation for suspend blocks): kotlin's
 * Function4, so it passes to the library as one.
 */
public interface Callback4 extends Function4<Object, Object, Object, Object, Object> {
}
