package extensions

import android.os.SystemClock
import android.view.View

/** A click listener that drops a click coming within half a second of the last one it took. */
fun View.setOnSingleClickListener(action: (View) -> Unit) {
    var last: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == null || now - last!! >= 500) {
            last = now
            action(it)
        }
    }
}
