package unnamed

/**
 * error() of the Kotlin standard library under the tree's name.
 */
object StateFailures {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
