/*
 * Throws the standard exceptions under fixed names; each function returns Nothing, so the compiler
 * treats a call as ending the caller's path.
 */
package unnamed

/**
 * The exceptions the compiled Kotlin code throws (error(), require) under the tree's names.
 */
object Errors {
    @JvmStatic fun error(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)

    @JvmStatic fun fail(): Nothing = throw IllegalStateException()

    @JvmStatic fun unreachable(): Nothing = throw IllegalStateException()

    /**
     * The message is the text followed directly by the value, with no separator: "bad index " and
     * 3 give "bad index 3", and a null value gives "bad index null".
     */
    @JvmStatic fun failWithValue(message: String, value: Any?): Nothing = throw IllegalArgumentException(message + value)
}
