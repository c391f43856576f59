package extensions

import android.view.View

/** Sets the view's click action. */
fun View.click(action: (View) -> Unit) = setOnClickListener { action(it) }

/** Sets the view's click action; a second tap within 500 ms of the last one is dropped. */
fun View.setOnSingleClickListener(action: (View) -> Unit) {
    var last: Long? = null
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (last == null || now - last!! >= 500) {
            last = now
            action(it)
        }
    }
}
