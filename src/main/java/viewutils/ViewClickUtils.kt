package viewutils

import android.os.SystemClock
import android.view.View

object ViewClickUtils {
    /** Runs action on a click, dropping the clicks that come within interval ms of the last one run. */
    @JvmStatic
    fun setDebouncedClickListener(view: View, interval: Long, action: () -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= interval) {
                last = now
                action()
            }
        }
    }
}
