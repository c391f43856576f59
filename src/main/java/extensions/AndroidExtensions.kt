package extensions

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner

/** androidx.activity's addCallback, as the tree calls it (owner, callback, default-argument mask). */
object AndroidExtensions {
    fun addBackPressedCallback(
        dispatcher: OnBackPressedDispatcher,
        owner: LifecycleOwner?,
        onBackPressed: (OnBackPressedCallback) -> Unit,
        mask: Int,
    ): OnBackPressedCallback = dispatcher.addCallback(owner, true, onBackPressed)

    /** [dp] in pixels on the context's display. */
    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
