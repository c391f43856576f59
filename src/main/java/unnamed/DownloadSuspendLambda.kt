package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import unnamed.DownloadColorSession as ColorSession
import unnamed.DownloadRequestFlow as ThemeDownloadRequest
import unnamed.DownloadStateHandler as AutoCorrectionHandler

/**
 * Tags 0 and 1 differ only in the tag passed to DownloadStepLambda. create keeps tag 0 and maps
 * any other tag to 1.
 */
class DownloadSuspendLambda(
    val request: ThemeDownloadRequest,
    val viewModel: SettingsViewModel2,
    val session: ColorSession,
    val firstState: StateValue,
    val secondState: StateValue,
    val valueHolder: ValueHolder,
    val firstHandler: AutoCorrectionHandler,
    val secondHandler: AutoCorrectionHandler,
    val thirdHandler: AutoCorrectionHandler,
    completion: ContinuationHandle?,
    val tag: Byte
) : SuspendLambdaBase(2, completion),
    SuspendFunction2 {
    /**
     * Set before collection starts, so a resume after suspension only checks the result and
     * returns Unit instead of collecting again.
     */
    var started: Boolean = false

    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle {
        when (tag) {
            (0).toByte() -> {
                return DownloadSuspendLambda(request, viewModel, session, firstState, secondState, valueHolder, firstHandler, secondHandler, thirdHandler, completion, 0)
            }
            else -> {
                return DownloadSuspendLambda(request, viewModel, session, firstState, secondState, valueHolder, firstHandler, secondHandler, thirdHandler, completion, 1)
            }
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope2
        when (tag) {
            (0).toByte() -> {
                return (create(completion as ContinuationHandle, coroutineScope) as DownloadSuspendLambda).invokeSuspend(Unit)
            }
            else -> {
                return (create(completion as ContinuationHandle, coroutineScope) as DownloadSuspendLambda).invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        when (tag) {
            (0).toByte() -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val step = DownloadStepLambda(0, null, session, viewModel, firstState, secondState, firstHandler, secondHandler, thirdHandler, valueHolder)
                    started = true
                    // COROUTINE_SUSPENDED is passed up so the caller waits for a resume. Otherwise
                    // the body finished and Unit is returned.
                    if (FlowCollectors.collectWith(request, step, this) == COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            else -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val step = DownloadStepLambda(1, null, session, viewModel, firstState, secondState, firstHandler, secondHandler, thirdHandler, valueHolder)
                    started = true
                    if (FlowCollectors.collectWith(request, step, this) == COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
        }
    }
}
