package clicks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.Settings
import android.view.View

/** Click listeners shared by several screens, which get no reference to their fragment. */
object SharedClickListeners {
    /** A settings row that opens the system's keyboard settings. */
    @JvmField
    val settingItemClick = View.OnClickListener { view ->
        try {
            view.context.startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // no settings screen on the device
        }
    }
}
