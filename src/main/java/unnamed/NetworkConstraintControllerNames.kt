package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines' callbackFlow(block) with its defaults (no context, a buffered channel that suspends). */
object FlowFactory {
    @JvmStatic
    fun create(block: TwoArgFunction): CallbackFlowBuilder =
        CallbackFlowBuilder(BinaryFunction { scope, continuation -> block.invoke(scope, continuation) }, EmptyCoroutineContext, Channel.BUFFERED, BufferOverflow.SUSPEND)
}
