package unnamed

import kotlin.coroutines.Continuation

/**
 * A flow collector's emit in its compiled form, taking the caller's continuation, as
 * SetMappingCollector has it (Kotlin lets no class override FlowCollector's suspend emit so).
 */
interface ContinuationEmitter {
    fun emit(value: Any?, continuation: Continuation<*>?): Any?
}

/** The continuation of SetMappingCollector's emit, keeping its collector: when resumed it calls emit again. */
class SetCollectorContinuation(
    @JvmField val owner: SetMappingCollector,
    completion: Continuation<*>?,
) : ContinuationCore(@Suppress("UNCHECKED_CAST") (completion as Continuation<Any?>?)) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var collector: ContinuationEmitter? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}

object DaoQueries {
    /** SetMappingCollector's query of the theme DAO with its flags and the ad request; its result is emitted. */
    @JvmStatic
    // Placeholder: its body is in no file.
    fun query(continuation: Continuation<*>, dao: ThemeDao, first: Boolean, enabled: Boolean, request: AdLoadRequest): Any? = null
}
