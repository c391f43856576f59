package unnamed

/**
 * error() and check() of the Kotlin standard library under the tree's name.
 */
object StateErrors {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
