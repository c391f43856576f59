package unnamed

import android.util.Log

/**
 * error(), require() and check() of the Kotlin standard library under the tree's names.
 */
object ContinuationChecks {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun n(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun unsupported(message: String): Nothing = throw UnsupportedOperationException(message)

    @JvmStatic fun log(message: String) {
        Log.w("ContinuationChecks", message)
    }

    /** Logs a failure that the caller then skips past (VideoGraphLoader's load by name). */
    @JvmStatic fun handle(e: Exception) {
        Log.w("ContinuationChecks", e)
    }
}
