package unnamed

/** Throws IllegalStateException with the message. */
object StateChecks {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    /** Throws IllegalStateException when the condition is false (AudioStretcher's resampling count). */
    @JvmStatic
    fun checkState(condition: Boolean) = check(condition)
}
