package z1

import android.content.Context
import androidx.core.content.ContextCompat

/** The app build's shortened name for androidx.core's ContextCompat.getColor. */
object b_2 {
    @JvmStatic
    fun a(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
