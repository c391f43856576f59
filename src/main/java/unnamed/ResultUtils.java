package unnamed;

/**
 * kotlin.ResultKt.throwOnFailure under the tree's name: rethrows the exception of a failed result
 * handed to a continuation.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
