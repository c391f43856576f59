/*
 * Ties a MainComposeActivity to a StateFlow through two kinds of suspend block that nest. Kind 1
 * passes a new kind-0 block to LifecycleRuns.runWhenStarted. Kind 0 hands the StateFlow and an
 * ActivityTask to Flows.collectLatest. Which kind an instance gets depends only on which secondary
 * constructor built it. The `started` field separates the first run from a resume after
 * suspension.
 */
package unnamed

import com.dalriro.keyboard.keyscafe.newUI.MainComposeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.StateFlow

/**
 * The constructor is private, so the argument order of the two public constructors is the only way
 * to pick a kind.
 */
class ActivityCollectBlock private constructor(
    val kind: Byte,
    val activity: MainComposeActivity,
    val source: StateFlow<*>,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), SuspendFunction {
    /**
     * Becomes true just before the block's single suspending call, so a later invokeSuspend counts
     * as a resume and only checks the result.
     */
    var started = false

    /**
     * Taking (source, activity) in this order makes kind 0, the collecting block.
     */
    constructor(source: StateFlow<*>, activity: MainComposeActivity, completion: Continuation<*>?) :
        this(0.toByte(), activity, source, completion)

    /**
     * Taking (activity, source) in this order makes kind 1, the lifecycle-bound launcher.
     */
    constructor(activity: MainComposeActivity, source: StateFlow<*>, completion: Continuation<*>?) :
        this(1.toByte(), activity, source, completion)

    /**
     * Makes a fresh instance of the same kind with `started` false and ignores `value`, so each
     * invocation starts from the beginning.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (kind.toInt()) {
            0 -> ActivityCollectBlock(source, activity, completion)
            else -> ActivityCollectBlock(activity, source, completion)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // The scope is only cast, never stored. The new block runs at once with Unit as its input.
        return (create(completion as Continuation<*>?, scope as ScopeHandle?) as ActivityCollectBlock).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                var outcome: Any? = Unit
                val running = started
                if (running) {
                    if (running) {
                        // On resume this rethrows if the collection ended in failure; otherwise
                        // the block finishes with Unit.
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Builds the per-value action from byte 2, a null continuation and the
                    // activity.
                    val task = ActivityTask(2.toByte(), null, activity)
                    started = true
                    // If collection suspends, the COROUTINE_SUSPENDED marker is returned to the
                    // caller; otherwise the result stays Unit.
                    if (Flows.collectLatest(source, task, this) === suspended) outcome = suspended
                }
                outcome
            }
            else -> {
                var outcome: Any? = Unit
                val running = started
                if (running) {
                    if (running) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // A null completion is passed because runWhenStarted receives the block and is
                    // responsible for running it.
                    val block = ActivityCollectBlock(source, activity, null)
                    started = true
                    if (LifecycleRuns.runWhenStarted(activity, block, this) === suspended) outcome = suspended
                }
                outcome
            }
        }
    }
}
