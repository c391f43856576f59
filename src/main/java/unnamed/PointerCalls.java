/*
 * Exposes Compose's suspending pointer awaits as plain static calls that take an explicit
 * continuation. Each method passes the scope, its arguments and the caller's continuation straight
 * to Compose. It returns the result unchanged: either the awaited value or the coroutine
 * suspension marker.
 */
package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Compose's pointer awaits (members and extensions of the restricted AwaitPointerEventScope, which
 * Kotlin code outside that scope's own lambdas cannot call) with the caller's continuation.
 */
public final class PointerCalls {
    private PointerCalls() {
    }

    /**
     * Resolves to the next pointer event dispatched in the given pass.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object awaitPointerEvent(AwaitPointerEventScope scope, PointerEventPass pass, Continuation continuation) {
        return scope.awaitPointerEvent(pass, continuation);
    }

    /**
     * With requireUnconsumed true, downs that another handler has already consumed are skipped.
     * The result is the first pressed change.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object awaitFirstDown(AwaitPointerEventScope scope, boolean requireUnconsumed, PointerEventPass pass, Continuation continuation) {
        return TapGestureDetectorKt.awaitFirstDown(scope, requireUnconsumed, pass, continuation);
    }

    /**
     * Resolves to the up change, or to null if the gesture is cancelled.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object waitForUpOrCancellation(AwaitPointerEventScope scope, PointerEventPass pass, Continuation continuation) {
        return TapGestureDetectorKt.waitForUpOrCancellation(scope, pass, continuation);
    }

    /**
     * Runs block with the scope as its receiver. If timeMillis passes first, the result is null
     * rather than a timeout exception.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withTimeoutOrNull(AwaitPointerEventScope scope, long timeMillis, Function2 block, Continuation continuation) {
        return scope.withTimeoutOrNull(timeMillis, block, continuation);
    }
}
