package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The owner, steps and events ThemeImageFlowBlock names (not in the tree).

/** The collector the block emits to: kotlinx.coroutines' FlowCollector (emit with a continuation: RoomTrackerNames.kt). */
typealias CoroutineContextHolder = FlowCollector<Any?>

/** The block's host: its context and its image state. */
class HostState(val context: Context, val imageState: ImageStateFlow)

/** The host's image state as a state flow of ImageState. */
class ImageStateFlow(val flow: StateFlow<Any?>)

/** The host's current image: the image if any, whether it is ready, and the flag that rules out a load. */
class ImageState(val image: ThemeImage?, private val ready: Boolean, val flag: Boolean) {
    fun isReady(): Boolean = ready
}

/** A theme image; no member of it is called. */
interface ThemeImage

/** kotlinx.coroutines' withTimeout with the tree's block and the caller's continuation. */
object Timeouts {
    fun withTimeout(timeMillis: Long, block: Any?, continuation: Continuation<Any?>): Any? =
        suspend { kotlinx.coroutines.withTimeout(timeMillis) { callSuspend(block, this) } }.startCoroutineUninterceptedOrReturn(continuation)
}

/** The host's timed task (kind 14); its body is not in the tree: it gives no image. */
class HostTask(val kind: Byte, completion: Continuation<*>?, val host: HostState) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = null
}

/** The stored image's load, run on the IO dispatcher; its body is not in the tree: it finds none. */
class ThemeImageLoader(val context: Context, completion: Continuation<*>?, val kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = null
}

// What the timed task emits: TimedLoading first, then TimedLoaded or TimedFailed.
object TimedLoading
class TimedLoaded(val image: ThemeImage)
object TimedFailed

// What the stored image's load emits: Loading first, then Loaded or NotLoaded.
object Loading
class Loaded(val image: ThemeImage)
class NotLoaded
