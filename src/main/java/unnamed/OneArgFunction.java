package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument (a suspend lambda without receiver takes its continuation): kotlin's
 * Function1.
 */
public interface OneArgFunction extends Function1<Object, Object> {
}
