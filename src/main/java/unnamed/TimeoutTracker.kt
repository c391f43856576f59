package unnamed

/** A timeout in milliseconds. */
class TimeoutTracker(@JvmField val timeoutMillis: Long, @JvmField val kind: Int)
