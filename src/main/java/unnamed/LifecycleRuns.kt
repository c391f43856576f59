package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** lifecycle's whenStarted (the block runs while the owner is at least started) with the caller's continuation. */
object LifecycleRuns {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun runWhenStarted(owner: LifecycleOwner, block: Any?, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { owner.whenStarted { callSuspend(block, this) } }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
