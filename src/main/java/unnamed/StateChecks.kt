package unnamed

/** Throws IllegalStateException with the message. */
object StateChecks {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
