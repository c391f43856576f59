package unnamed

import kotlin.coroutines.Continuation
import unnamed.ContinuationEmitter as CoroutineContextHolder

class SetMappingCollector(
    val downstream: CoroutineContextHolder,
    val dao: ThemeDao,
    val enabled: Boolean,
    val request: AdLoadRequest,
) : CoroutineContextHolder {
    override fun emit(value: Any?, continuation: Continuation<*>?): Any? {
        val frame: SetCollectorContinuation
        // A frame with the high bit set is being resumed and is reused.
        if (continuation is SetCollectorContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            // Clearing the high bit restores the real label before the state check below.
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            // Any other continuation gets a new frame at label 0 that wraps it as the caller.
            frame = SetCollectorContinuation(this, continuation)
        }
        var result = frame.result
        val label = frame.label
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val collector: CoroutineContextHolder?
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    // After a suspended downstream emit, only a failure check remains.
                    Results.throwOnFailure(result)
                    return Unit
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // After a suspended query, the collector is read back from the frame, and `result`
            // already holds the query's value.
            collector = frame.collector
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            // A value that is not a Set or null throws ClassCastException here, before any query
            // runs.
            value as Set<*>?
            frame.collector = downstream
            collector = downstream
            frame.label = 1
            result = DaoQueries.query(frame, dao, true, enabled, request)
            if (result === suspended) return suspended
        }
        frame.collector = null
        // Label 2 is set before the downstream call, so resuming from it skips the query.
        frame.label = 2
        if (collector!!.emit(result, frame) === suspended) return suspended
        return Unit
    }
}
