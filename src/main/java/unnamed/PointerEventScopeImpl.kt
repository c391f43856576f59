/*
 * Suspends pointer-input code until an event arrives, and can fail that wait after a timeout.
 * awaitPointerEvent records the pass and parks its caller in timeoutContinuation.
 * invokeWithTimeout starts a delayed job in the host's coroutine scope that resumes the parked
 * caller with a timeout exception, and it cancels that job once the block finishes. As a
 * Continuation<Unit>, the scope removes itself from the host's handlers under the host's lock,
 * then forwards the result to the wrapped continuation. Density and fontScale come from the host.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.unit.Density as BaseMarker
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.PointerInputHost as ScopeHolder

class PointerEventScopeImpl(
  private val scope: ScopeHolder,
  private val continuation: CancellableContinuation<Unit>
) : BaseMarker by scope, Continuation<Unit> {
  /**
   * Holds the pass given to the latest awaitPointerEvent call, starting at Main.
   */
  private var pass: LaunchPhase = LaunchPhase.Main
  var timeoutContinuation: CancellableContinuation<Any?>? = null

  override val density: Float
    get() = scope.density

  override val fontScale: Float
    get() = scope.fontScale

  val viewConfiguration: TouchSettings
    get() = requireNode(scope).touchSettings

  /**
   * Nothing in this method resumes the caller; only code holding timeoutContinuation can,
   * including the timeout job.
   */
  suspend fun awaitPointerEvent(pass: LaunchPhase): Any? {
      this.pass = pass

      return suspendCancellableCoroutine<Any?> { awaiter ->
          timeoutContinuation = awaiter
      }
  }

  suspend fun awaitWithTimeout(timeoutMillis: Long, otherAwaits: suspend BaseMarker.() -> Any?): Any? {
    return try {
        invokeWithTimeout(timeoutMillis, otherAwaits)
    } catch (e: PointerEventTimeoutCancellationException) {
      null
    }
  }

  suspend fun invokeWithTimeout(timeoutMillis: Long, block: suspend BaseMarker.() -> Any?): Any? {
    // A zero or negative timeout fails any parked wait at once, before the block runs.
    if (timeoutMillis <= 0) {
      timeoutContinuation?.resumeWithException(PointerEventTimeoutCancellationException(timeoutMillis))
    }
    // Fails the pending pointer wait once the timeout has passed
    val job = scope.coroutineScope.launch {
      delay(timeoutMillis)
      timeoutContinuation?.resumeWithException(PointerEventTimeoutCancellationException(timeoutMillis))
    }
    // The finally cancels the timer whether the block returns or throws, so a finished block is
    // never followed by a late timeout.
    try {
      return this.block()
    } finally {
      job.cancel()
    }
  }

  override fun resumeWith(result: Result<Unit>) {
        // The scope leaves the host's handler list under the lock before the waiting caller
        // continues.
        synchronized(scope.lock) {
            scope.handlers.remove(this)
        }
      continuation.resumeWith(result)
  }

  override val context: CoroutineContext
    get() = EmptyCoroutineContext

  // Half of the amount by which the minimum touch size exceeds the bounds, packed as two floats
  fun getHalfSizeDelta(): Long {
    val dataSize = scope.toPixelSize(requireNode(scope).touchSettings.minimumTouchSize)
    val bounds = scope.boundsSize
    // Low halves hold height: with a 48x48 minimum and 40x30 bounds, diffX is (48-40)/2 = 4 and
    // diffY is (48-30)/2 = 9, and bounds larger than the minimum give 0.
    val diffY = max(0f, Float.fromBits((dataSize and 0xffffffffL).toInt()) - (bounds and 0xffffffffL).toInt()) / 2
    val diffX = max(0f, Float.fromBits((dataSize shr 32).toInt()) - (bounds shr 32).toInt()) / 2
    // Width goes to the high 32 bits; masking the height bits stops sign extension from
    // overwriting them.
    return diffX.toRawBits().toLong().shl(32) or (diffY.toRawBits().toLong() and 0xffffffffL)
  }
}
