package unnamed

import java.io.IOException

/**
 * The exceptions the compiled Kotlin code throws (error(), require, when without a branch) under
 * the tree's names.
 */
object Failures {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun raiseIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun stateError(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun requireFailed(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun throwIoException(message: String): Nothing = throw IOException(message)

    @JvmStatic fun unexpectedState(): Nothing = throw IllegalStateException()

    @JvmStatic fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
