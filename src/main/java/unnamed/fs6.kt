package unnamed

/** The Kotlin standard library's error(message) under the app build's shortened name (n). */
object fs6 {
    @JvmStatic
    fun n(message: String): Nothing = Errors.illegalState(message)
}
