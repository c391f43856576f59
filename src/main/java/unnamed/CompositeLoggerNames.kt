package unnamed

// The listener types CompositeLogger forwards an image request's events between, written from its
// calls: the listeners given the request's context, and those given its id.

/** A request's context: the request, its id, the caller's context and whether it is a prefetch. */
class Options(
    @JvmField val request: Any?,
    @JvmField val requestId: String?,
    @JvmField val callerContext: Any?,
    private val prefetch: Boolean,
) {
    fun isPrefetch(): Boolean = prefetch
}

/** A listener of a request's start and end, given its context. */
interface LoggerSink {
    fun onRequestStart(options: Options)
    fun onRequestSuccess(options: Options)
    fun onRequestFailure(options: Options, throwable: Throwable)
    fun onRequestCancellation(options: Options)
}

/** A listener of the request's producers and its release, given its context. */
interface LoggerContract {
    fun onProducerStart(options: Options, producerName: String)
    fun onProducerEvent(options: Options, eventName: String)
    fun onProducerFailure(options: Options, producerName: String, throwable: Throwable, extraMap: Map<*, *>?)
    fun requiresExtraMap(options: Options, producerName: String): Boolean
    fun onProducerSuccess(options: Options, producerName: String, extraMap: Map<*, *>?)
    fun onUltimateProducerReached(options: Options, producerName: String, successful: Boolean)
    fun onRequestRelease(options: Options)
}

interface ContextLogger : LoggerSink, LoggerContract

/** A listener of the same events, given the request and its id; null answers leave it to others. */
interface SinkLogger {
    fun onRequestStart(request: Any?, requestId: String?, isPrefetch: Boolean)
    fun onRequestSuccess(request: Any?, callerContext: Any?, requestId: String?, isPrefetch: Boolean)
    fun onRequestFailure(request: Any?, requestId: String?, throwable: Throwable, isPrefetch: Boolean)
    fun onRequestCancellation(requestId: String?)
    fun onProducerStart(requestId: String?, producerName: String)
    fun onProducerEvent(requestId: String?, eventName: String)
    fun onProducerFailure(requestId: String?, producerName: String, throwable: Throwable, extraMap: Map<*, *>?)
    fun requiresExtraMap(requestId: String?): Boolean?
    fun onProducerSuccess(requestId: String?, producerName: String, extraMap: Map<*, *>?)
    fun onUltimateProducerReached(requestId: String?, producerName: String, successful: Boolean)
    fun onRequestRelease(requestId: String?)
}

interface SinkLoggerImpl : SinkLogger
