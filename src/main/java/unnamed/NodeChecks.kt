package unnamed

import android.util.Log

/** Reports a misuse of the layout tree. */
object NodeChecks {
    @JvmStatic
    fun logError(message: String) {
        Log.e("LayoutNode", message)
    }

    // Placeholder: its body is in no file.
    @JvmStatic
    fun isLookaheadRoot(layoutNode: Any?): Boolean = false
}
