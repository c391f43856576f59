package unnamed

/** The standard library's argument and index errors under the app build's shortened names. */
object jv {
    /** throw IllegalArgumentException(message) */
    @JvmStatic
    fun m(message: String): Nothing = throw IllegalArgumentException(message)

    /** throw IndexOutOfBoundsException(message) */
    @JvmStatic
    fun f(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
