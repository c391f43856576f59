/*
 * Moves source to page position as one of four bodies chosen by variant, started by q, which makes
 * a fresh copy through p and runs u(Unit). Variants 0 and 3 jump with PagerCalls.scrollToPage,
 * variant 1 animates with animateScrollToPage, and variant 2 waits for awaitLayout and then
 * requests the page clamped by coerceInPageRange with offset 0. The invoked flag is set before
 * each body's only suspending call, so when that call suspends, the resumed u just checks the
 * result.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResumeTask(
    val source: o35,
    val position: Int,
    continuation: oz0?,
    // Selects which of the merged coroutine bodies runs.
    val variant: Byte
) : SuspendLambdaAdapter(2, continuation), Function2Adapter {
    /**
     * False on a fresh instance; once true, u takes its argument as the outcome of the suspending
     * call already made and only checks it.
     */
    var invoked: Boolean = false

    /**
     * Copies source, position and variant into a new instance and drops value; any variant other
     * than 0, 1 or 2 becomes 3.
     */
    override fun p(continuation: oz0?, value: Any?): oz0 {
        return when (variant.toInt()) {
            0 -> ResumeTask(source, position, continuation, 0)
            1 -> ResumeTask(source, position, continuation, 1)
            2 -> ResumeTask(source, position, continuation, 2)
            else -> ResumeTask(source, position, continuation, 3)
        }
    }

    /**
     * Variant 2 casts its receiver to ScrollScope and the others to n11. The receiver is only cast and
     * passed to p.
     */
    override fun q(scope: Any?, continuation: Any?): Any? {
        return when (variant.toInt()) {
            0 -> {
                val receiver = scope as n11?
                (p(continuation as oz0?, receiver) as ResumeTask).u(Unit)
            }
            1 -> {
                val receiver = scope as n11?
                (p(continuation as oz0?, receiver) as ResumeTask).u(Unit)
            }
            2 -> {
                val receiver = scope as ScrollScope?
                (p(continuation as oz0?, receiver) as ResumeTask).u(Unit)
            }
            else -> {
                val receiver = scope as n11?
                (p(continuation as oz0?, receiver) as ResumeTask).u(Unit)
            }
        }
    }

    override fun u(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Set before scrollToPage, so a suspension followed by resume returns Unit
                    // without scrolling again.
                    invoked = true
                    if (PagerCalls.scrollToPage(source, position, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    invoked = true
                    if (PagerCalls.animateScrollToPage(source, position, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Unlike the other variants, this body has work after its suspending call: the
                    // scroll request below runs only after awaitLayout has finished.
                    invoked = true
                    if (PagerCalls.awaitLayout(source, this) == suspended) {
                        return suspended
                    }
                }
                // Reached both when awaitLayout returns directly and on resume after it suspended.
                source.requestScrollToPage(PagerCalls.coerceInPageRange(source, position), 0.0f)
                return Unit
            }
            else -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    invoked = true
                    if (PagerCalls.scrollToPage(source, position, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
