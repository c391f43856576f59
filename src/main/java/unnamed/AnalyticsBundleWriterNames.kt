package unnamed

// The type AnalyticsBundleWriter (gct and de written into a request's params) names.

/** Writes its values into the main params, or into the fallback params, of the target it is given. */
interface AnalyticsWriter {
    fun write(obj: Any?)

    fun writeFallback(obj: Any?)
}
