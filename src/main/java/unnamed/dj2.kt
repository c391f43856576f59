package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The obfuscated name of kotlinx.coroutines' FlowKt, with the caller's continuation: o is
 * collect(collector), r emitAll.
 */
object dj2 {
    @JvmStatic
    fun o(flow: Flow<Any?>, collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
        suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun r(collector: FlowCollector<Any?>, flow: Flow<Any?>, continuation: Continuation<Any?>): Any? =
        suspend { collector.emitAll(flow) }.startCoroutineUninterceptedOrReturn(continuation)

    /** material3's Button under the app build's shortened name (see UiKit.button). */
    @JvmStatic
    fun a(
        onClick: () -> Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?,
        elevation: Any?, border: Any?, contentPadding: androidx.compose.foundation.layout.PaddingValues?, content: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = UiKit.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults)

    /** compose-ui's PathEffect.dashPathEffect(intervals) under the app build's shortened name. */
    @JvmStatic
    fun j(intervals: FloatArray): androidx.compose.ui.graphics.PathEffect = androidx.compose.ui.graphics.PathEffect.dashPathEffect(intervals)
}
