package unnamed;

/**
 * The obfuscated name of kotlin.ResultKt: J is throwOnFailure, n createFailure.
 */
public final class ci0 {
    private ci0() {
    }

    public static void J(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object n(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
