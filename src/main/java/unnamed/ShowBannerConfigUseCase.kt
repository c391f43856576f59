/*
 * A three-argument suspend lambda used as a flow transform. invoke receives a collector and a
 * flag, puts them into a fresh copy and runs that copy. On its first run the copy builds the flow
 * to emit and forwards it with emitAll. Kind 0 with the flag false emits an all-false
 * AdStateHolder over an empty flow; every other case emits a BannerConfigFlow built from source,
 * flag, target and placement, with kind as its variant. A resume after emitAll only rethrows a
 * failure and completes.
 */
package unnamed

import android.util.Log

// Turns the "can show ad" flag into the banner configuration flow; kind 0 works on an AdScope, kind 1 on an AdTarget
class ShowBannerConfigUseCase(
    continuation: CoroutineContinuation?,
    val source: BannerConfigSource,
    val target: Any?,
    val placement: String,
    val kind: Byte
) : SuspendLambdaBase(3, continuation), Invokable3 {

    var started: Boolean = false
    /**
     * Holds the collector given to invoke, not a scope. It is cleared before emitAll.
     */
    var coroutineScope: ValueCollector? = null
    var state: Any? = null

    override fun invoke(collector: Any?, value: Any?, continuation: Any?): Any? {
        val done = UnitValue.INSTANCE
        val captured = target
        val scope = collector as ValueCollector?
        val frame = continuation as CoroutineContinuation?
        return when (kind.toInt()) {
            0 -> {
                // The target is cast per kind: AdScope? for kind 0, AdTarget? otherwise. A target
                // of the wrong type fails here, inside invoke.
                val lambda = ShowBannerConfigUseCase(frame, source, captured as AdScope?, placement, 0.toByte())
                lambda.coroutineScope = scope
                lambda.state = value
                lambda.invokeSuspend(done)
            }
            else -> {
                val lambda = ShowBannerConfigUseCase(frame, source, captured as AdTarget?, placement, 1.toByte())
                lambda.coroutineScope = scope
                lambda.state = value
                lambda.invokeSuspend(done)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val done = UnitValue.INSTANCE
        val captured = target

        if (kind.toInt() == 0) {
            if (started) {
                if (started) {
                    Results.throwOnFailure(result)
                    return done
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
            val scope = coroutineScope
            // The value must be a non-null Boolean, or the cast throws.
            val canShowAd = state as Boolean
            Log.d("ShowBannerConfigUseCase", "canShowAd: $canShowAd")
            // Example: false yields AdStateHolder(false, false, EMPTY, false, false) wrapped with
            // 9; true yields BannerConfigFlow variant 0 wrapped with 15.
            val parentResult = if (!canShowAd) {
                val flow = Flows.EMPTY
                ContinuationResult(
                    AdStateHolder(false, false, flow, false, false),
                    9
                )
            } else {
                val adScope = captured as AdScope?
                val flow = BannerConfigFlow(source, canShowAd, adScope, placement, null, 0)
                ContinuationResult(flow, 15)
            }
            // The fields are cleared and started is set before emitAll, so the suspended frame
            // keeps no reference to the collector or the value, and the resume goes to the
            // completion branch.
            coroutineScope = null
            state = null
            started = true
            if (ChannelUtil.emitAll(scope, parentResult, this) === suspended) {
                return suspended
            }
            return done
        } else {
            if (started) {
                if (started) {
                    Results.throwOnFailure(result)
                    return done
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
            val scope = coroutineScope
            val canShowAd = state as Boolean
            val adTarget = captured as AdTarget?
            val parentResult = ContinuationResult(
                BannerConfigFlow(source, canShowAd, adTarget, placement, null, 1),
                15
            )
            coroutineScope = null
            state = null
            started = true
            if (ChannelUtil.emitAll(scope, parentResult, this) === suspended) {
                return suspended
            }
            return done
        }
    }
}
