package util

import android.app.Activity
import androidx.core.view.WindowCompat

object Lib {
    /** Dark icons on the light status and navigation bars. */
    fun enableAllStatusBarMode(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).run {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }
    }
}
