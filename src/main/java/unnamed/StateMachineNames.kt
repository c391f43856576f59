package unnamed

/** A flow stage as StateMachine has it: resumed with the collector it is to feed. */
interface FlowStage {
    suspend fun resume(collector: CallContext)
}

/** The source StateMachine hands its wrapped collector to: its upstream stage. */
interface SuspendableSource {
    val upstream: FlowStage
}

/** StateMachine's wrapper handing the values on to the collector; code 11 to 26. */
class DelegatingCall(@JvmField val collector: CallContext, @JvmField val code: Int) : CallContext {
    // Placeholder: its body is in no file.
    override suspend fun invoke(value: Any?): Any? = Unit
}

/** StateMachine's wrapper handing the values on to the collector in its scope; code 22 to 27. */
class ScopedCall(@JvmField val collector: CallContext, @JvmField val code: Int) : CallContext {
    // Placeholder: its body is in no file.
    override suspend fun invoke(value: Any?): Any? = Unit
}

/** StateMachine's tagged wrapper of the collector; tag 2 or 3. */
class ScopedTag(@JvmField val collector: CallContext, @JvmField val tag: Int) : CallContext {
    // Placeholder: its body is in no file.
    override suspend fun invoke(value: Any?): Any? = Unit
}

/** StateMachine's collector of a type tag, without the downstream collector; tag 2 to 4. */
class TypeTag(@JvmField val tag: Int) : CallContext {
    // Placeholder: its body is in no file.
    override suspend fun invoke(value: Any?): Any? = Unit
}
