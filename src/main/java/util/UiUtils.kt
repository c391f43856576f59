package util

import android.app.Activity

object UiUtils {
    /** The window setup of this version's screens before onCreate: dark bar icons. */
    fun prepareActivity(activity: Activity) = Lib.enableAllStatusBarMode(activity)
}
