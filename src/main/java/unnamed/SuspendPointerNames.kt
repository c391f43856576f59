package unnamed

import android.content.Context

// SuspendPointerHandler kind 1's pieces, named only there, in SnapFlingCoroutine's case 3 (whose
// gesture body is not in the tree) and in SuspendingContinuation3. Nothing in the tree makes a kind
// 1 handler.

/** What kind 1's gesture drives; SuspendingContinuation3 resumes its perform (not in the tree). */
interface SuspendTarget {
    fun perform(scope: Any?, x: Float, y: Float, target: Any?, continuation: kotlin.coroutines.Continuation<*>): Any?
}

/** Kind 1's dispatcher over the pointer node's context (its view's), handed to the gesture body. */
class Dispatcher(@JvmField val context: Context)
