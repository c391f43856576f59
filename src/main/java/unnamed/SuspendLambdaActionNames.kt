package unnamed

import kotlinx.coroutines.CoroutineScope

/** The actions SuspendLambdaAction buffers while its holder's buffer is started; none of its members is called. */
class ActionBuffer

/** Drains a buffer of actions (SuspendLambdaAction's other mode); none of its members is called. */
class ActionDrain(@JvmField val buffer: ActionBuffer)

/** The channel of actions an ActionHolder collects from; none of its members is called. */
interface ActionChannel

/**
 * Collects a channel's actions into a buffer (kind 0) or a drain (kind 1), launched by
 * SuspendLambdaAction; its body is in no file: it returns at once.
 */
class ActionCollector(
    @JvmField val channel: ActionChannel,
    @JvmField val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    // Placeholder: its body is in no file.
    override suspend fun invoke(coroutineScope: CoroutineScope) {
    }
}
