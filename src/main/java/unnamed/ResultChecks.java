package unnamed;

import kotlin.ResultKt;

/**
 * kotlin.ResultKt.throwOnFailure under the tree's name: rethrows the exception of a failed result
 * handed to a continuation.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
