package unnamed

/** The standard library's argument and index errors. */
object InputErrors {
    /** throw IllegalArgumentException(message) */
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** throw IndexOutOfBoundsException(message) */
    @JvmStatic
    fun indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
