package unnamed

import android.util.Log

/** Reports a misuse of the layout tree. */
object NodeChecks {
    @JvmStatic
    fun logError(message: String) {
        Log.e("LayoutNode", message)
    }
}
