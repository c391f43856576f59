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

    /** require(context[Job] == null) { "...Had $context" } of flowOn and its kin. */
    @JvmStatic fun contextError(context: Any?, message: String): Nothing = throw IllegalArgumentException(message + context)

    /** An IllegalArgumentException whose message is the parts joined, closed by the given char code. */
    @JvmStatic fun illegalArgumentOf(first: String, firstValue: Any?, second: String, secondValue: Any?, last: Int): Nothing =
        throw IllegalArgumentException(first + firstValue + second + secondValue + last.toChar())
}
