package unnamed

/** A flow stage as StateMachineFlow has it: collected with the collector it is to feed. */
interface CollectFlowStage {
    suspend fun collect(callContext: CallContext)
}

/** StateMachineFlow's token of one abortable collection (state 6). */
class AbortToken

/** StateMachineFlow's abortable wrapper of the collector, with the owner its abort carries; kind 2. */
class AbortableBlock(
    @JvmField val token: AbortToken,
    @JvmField val collector: CallContext,
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : CallContext {
    // Placeholder: its body is in no file.
    override suspend fun invoke(value: Any?): Any? = Unit
}
