package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class PointerTimeoutSuspendLambda(val timeoutMillis: Long, val scope: PointerEventScopeImpl, completion: ContinuationHandle?) : SuspendLambdaBase(2, completion),
    SuspendFunction2 {
    var label: Byte = 0

    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle {
        return PointerTimeoutSuspendLambda(timeoutMillis, scope, completion)
    }

    override fun invoke(coroutineScope: Any?, completion: Any?): Any? {
        val scopeArgument = coroutineScope as CoroutineScope2
        return (create(completion as ContinuationHandle, scopeArgument) as PointerTimeoutSuspendLambda).invokeSuspend(Unit)
    }

    /**
     * Waits timeoutMillis in two delays, timeout - 8 and then 8, so a timeout of 100 waits 92 and
     * then 8. The label records which delay a resume follows.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val currentLabel = label
        val timeout = timeoutMillis
        if (currentLabel == (0).toByte()) {
            ResultChecks.throwOnFailure(result)
            label = 1
            if (DelayHelpers.delay(timeout - 8L, this) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else if (currentLabel == (1).toByte()) {
            ResultChecks.throwOnFailure(result)
        } else if (currentLabel == (2).toByte()) {
            ResultChecks.throwOnFailure(result)
        } else {
            DebugLogFlag.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // Resuming at label 2 skips the second delay and goes straight to the timeout.
        if (currentLabel != (2).toByte()) {
            label = 2
            if (DelayHelpers.delay(8L, this) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // With no pending continuation the timeout resumes nothing and just returns Unit.
        val continuation = scope.timeoutContinuation
        if (continuation != null) {
            val exception = PointerEventTimeoutCancellationException(timeout)
            continuation.resumeWith(Result.failure(exception))
        }
        return Unit
    }
}
