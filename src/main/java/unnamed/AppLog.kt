package unnamed

import android.util.Log

/** The repositories' error log. */
object AppLog {
    @JvmStatic
    fun error(message: String) {
        Log.e("AppLog", message)
    }
}
