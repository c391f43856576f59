/*
 * Fans each request and producer lifecycle callback out to two loggers, always the first before
 * the second. The first may be null and receives only fields taken from Options, such as
 * requestId, request, callerContext and the prefetch flag. The second is always called and
 * receives the Options itself. firstLogger and firstSink hold the same object, and so do
 * secondLogger and secondSink; each pair is read through the two interfaces it serves.
 */
package unnamed;

import java.util.Map;

public final class CompositeLogger implements LoggerSink, LoggerContract {
    public final SinkLogger firstLogger;
    public final ContextLogger secondLogger;
    public final SinkLogger firstSink;
    public final ContextLogger secondSink;

    /**
     * Each argument is stored twice. A null sinkLoggerImpl turns every first-logger branch into a
     * no-op, while a null logger makes every callback throw when it reaches the second call.
     */
    public CompositeLogger(SinkLoggerImpl sinkLoggerImpl, ContextLogger logger) {
        this.firstLogger = sinkLoggerImpl;
        this.secondLogger = logger;
        this.firstSink = sinkLoggerImpl;
        this.secondSink = logger;
    }

    @Override
    public final void onRequestStart(Options options) {
        // getClass() acts as a null check, so a null Options throws NullPointerException before
        // either logger sees the event.
        options.getClass();
        SinkLogger sinkLogger = this.firstSink;
        if (sinkLogger != null) {
            sinkLogger.onRequestStart(options.request, options.requestId, options.isPrefetch());
        }
        this.secondSink.onRequestStart(options);
    }

    @Override
    public final void onProducerStart(Options options, String str) {
        options.getClass();
        SinkLogger sinkLogger = this.firstLogger;
        if (sinkLogger != null) {
            sinkLogger.onProducerStart(options.requestId, str);
        }
        this.secondLogger.onProducerStart(options, str);
    }

    @Override
    public final void onProducerEvent(Options options, String str) {
        options.getClass();
        SinkLogger sinkLogger = this.firstLogger;
        if (sinkLogger != null) {
            sinkLogger.onProducerEvent(options.requestId, str);
        }
        this.secondLogger.onProducerEvent(options, str);
    }

    @Override
    public final void onProducerFailure(Options options, String str, Throwable th, Map map) {
        options.getClass();
        SinkLogger sinkLogger = this.firstLogger;
        if (sinkLogger != null) {
            sinkLogger.onProducerFailure(options.requestId, str, th, map);
        }
        this.secondLogger.onProducerFailure(options, str, th, map);
    }

    @Override
    public final void onRequestSuccess(Options options) {
        SinkLogger sinkLogger = this.firstSink;
        if (sinkLogger != null) {
            // Among these callbacks, only success also hands callerContext to the first logger.
            sinkLogger.onRequestSuccess(options.request, options.callerContext, options.requestId, options.isPrefetch());
        }
        this.secondSink.onRequestSuccess(options);
    }

    @Override
    public final boolean requiresExtraMap(Options options, String str) {
        options.getClass();
        SinkLogger sinkLogger = this.firstLogger;
        // TRUE from the first logger wins without asking the second. FALSE or null, including the
        // case of a null first logger, defers to the second. Example: first returns null and
        // second returns true, so the result is true.
        Boolean h = sinkLogger != null ? sinkLogger.requiresExtraMap(options.requestId) : null;
        if (!Preconditions.areEqual(h, Boolean.TRUE)) {
            h = Boolean.valueOf(this.secondLogger.requiresExtraMap(options, str));
        }
        if (h != null) {
            return h.booleanValue();
        }
        return false;
    }

    @Override
    public final void onProducerSuccess(Options options, String str, Map map) {
        options.getClass();
        SinkLogger sinkLogger = this.firstLogger;
        if (sinkLogger != null) {
            sinkLogger.onProducerSuccess(options.requestId, str, map);
        }
        this.secondLogger.onProducerSuccess(options, str, map);
    }

    @Override
    public final void onUltimateProducerReached(Options options, String str, boolean z) {
        options.getClass();
        SinkLogger sinkLogger = this.firstLogger;
        if (sinkLogger != null) {
            sinkLogger.onUltimateProducerReached(options.requestId, str, z);
        }
        this.secondLogger.onUltimateProducerReached(options, str, z);
    }

    @Override
    public final void onRequestFailure(Options options, Throwable th) {
        options.getClass();
        SinkLogger sinkLogger = this.firstSink;
        if (sinkLogger != null) {
            sinkLogger.onRequestFailure(options.request, options.requestId, th, options.isPrefetch());
        }
        this.secondSink.onRequestFailure(options, th);
    }

    @Override
    public final void onRequestCancellation(Options options) {
        options.getClass();
        SinkLogger sinkLogger = this.firstSink;
        if (sinkLogger != null) {
            // Cancellation gives the first logger only requestId, while start, success and failure
            // also pass the request and the prefetch flag.
            sinkLogger.onRequestCancellation(options.requestId);
        }
        this.secondSink.onRequestCancellation(options);
    }

    @Override
    public final void onRequestRelease(Options options) {
        options.getClass();
        SinkLogger sinkLogger = this.firstLogger;
        if (sinkLogger != null) {
            sinkLogger.onRequestRelease(options.requestId);
        }
        this.secondLogger.onRequestRelease(options);
    }
}
