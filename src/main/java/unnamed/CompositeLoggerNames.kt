package unnamed

/** A request's events, each handed the request's context. */
interface LoggerSink {
    fun onRequestStart(options: Options)

    fun onRequestSuccess(options: Options)

    fun onRequestFailure(options: Options, th: Throwable?)

    fun onRequestCancellation(options: Options)
}

/** A request's producer events, each handed the request's context. */
interface LoggerContract {
    fun onProducerStart(options: Options, str: String?)

    fun onProducerEvent(options: Options, str: String?)

    fun onProducerFailure(options: Options, str: String?, th: Throwable?, map: Map<*, *>?)

    fun requiresExtraMap(options: Options, str: String?): Boolean

    fun onProducerSuccess(options: Options, str: String?, map: Map<*, *>?)

    fun onUltimateProducerReached(options: Options, str: String?, z: Boolean)

    fun onRequestRelease(options: Options)
}

/** A logger of both kinds of events, handed the request's context. */
interface ContextLogger : LoggerSink, LoggerContract

/** A logger handed a request's parts (request, caller context, id, prefetch flag) in place of its context. */
interface SinkLogger {
    fun onRequestStart(request: Any?, requestId: String?, isPrefetch: Boolean)

    fun onRequestSuccess(request: Any?, callerContext: Any?, requestId: String?, isPrefetch: Boolean)

    fun onRequestFailure(request: Any?, requestId: String?, th: Throwable?, isPrefetch: Boolean)

    fun onRequestCancellation(requestId: String?)

    fun onRequestRelease(requestId: String?)

    fun onProducerStart(requestId: String?, str: String?)

    fun onProducerEvent(requestId: String?, str: String?)

    fun onProducerFailure(requestId: String?, str: String?, th: Throwable?, map: Map<*, *>?)

    /** May answer null (no answer). */
    fun requiresExtraMap(requestId: String?): Boolean?

    fun onProducerSuccess(requestId: String?, str: String?, map: Map<*, *>?)

    fun onUltimateProducerReached(requestId: String?, str: String?, z: Boolean)
}

/** The first logger a CompositeLogger is made with. */
abstract class SinkLoggerImpl : SinkLogger
