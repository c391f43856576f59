package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

/**
 * Compose's PagerState calls as compiled code makes them, with the caller's continuation (the app
 * build's o35.g, o35.t, w_2.h and i).
 */
object PagerCalls {
    @JvmStatic
    fun scrollToPage(state: PagerState, page: Int, continuation: Continuation<Any?>): Any? =
        suspend { state.scrollToPage(page) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun animateScrollToPage(state: PagerState, page: Int, continuation: Continuation<Any?>): Any? =
        suspend { state.animateScrollToPage(page) }.startCoroutineUninterceptedOrReturn(continuation)

    /** Suspends until the pager has been measured once (its page size is known). */
    @JvmStatic
    fun awaitLayout(state: PagerState, continuation: Continuation<Any?>): Any? =
        suspend { snapshotFlow { state.layoutInfo.pageSize }.first { it > 0 }; Unit }
            .startCoroutineUninterceptedOrReturn(continuation)

    /** The page brought into 0 until pageCount (0 when there are no pages). */
    @JvmStatic
    fun coerceInPageRange(state: PagerState, page: Int): Int =
        if (state.pageCount > 0) page.coerceIn(0, state.pageCount - 1) else 0
}
