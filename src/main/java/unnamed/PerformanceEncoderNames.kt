package unnamed

// The status PerformanceEncoder writes: whether performance monitoring and crash reporting
// collect data, and the session sampling rate.

/** The data-collection status of performance (a), of crash reporting (b) and the sampling rate (c). */
class ud1(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Double)
