package unnamed

import androidx.compose.runtime.Composer

// The types and calls of the restart lambdas ComposableLambda, CallbackLambda, ChoiceLambda,
// CombinedFlowCollector, ComposableLambdaWrapper and BoundFunction; the composables they restart
// are in no file.

/** The item ComposableLambda's default kind lays out; none of its members are called. */
class LayoutItem

/** CallbackLambda's label callback; none of its members are called. */
interface LabelCallback

/** ComposableLambdaWrapper kind 0's argument; none of its members are called. */
interface ComposeArgument

/** The composable functions ComposableLambdaWrapper holds (a Compose lambda is one). */
interface LambdaFunction : Function<Any?>

/** CombinedFlowCollector's policy; none of its members are called. */
interface TransformFunction

/** BoundFunction's options; none of its members are called. */
class RenderOptions

/** The flags a restarted composable passes on (the Compose runtime's updateChangedFlags). */
object ComposeFlags {
    @JvmStatic fun updateFlags(flags: Int): Int = RuntimeCalls.updateChangedFlags(flags)
}

object ResourceMapping {
    /** ChoiceLambda kind 1's choice. Placeholder: its body is in no file. */
    @JvmStatic
    fun secondaryChoice(changed: Int, composer: UiComposer, onClick: ActionCallback?, modifier: ComposeModifier?, tag: String?) {}

    /** kotlinx.coroutines' withContext(context, block) with the caller's continuation (CloseableScope's run). */
    @JvmStatic
    fun runInContext(context: kotlin.coroutines.CoroutineContext, block: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        ContextSwitch.withContext(context, block, continuation)
}

object FlowCombineKt {
    /** CombinedFlowCollector's composable. Placeholder: its body is in no file. */
    @JvmStatic
    fun render(
        scope: CoroutineScope3?, source: ComposeModifier?, first: SuspendFunction2?, second: SuspendFunction2?, third: SuspendFunction2?,
        policy: TransformFunction?, timeA: Long, timeB: Long, timeC: Long, timeD: Long, timeE: Long, composer: Composer, changed: Int,
    ) {}
}
