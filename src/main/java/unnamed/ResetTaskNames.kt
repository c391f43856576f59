@file:Suppress("DEPRECATION")

package unnamed

import android.os.AsyncTask

/** A background task over the toolbar host it works on (ResetTask's base). */
abstract class AsyncTaskBase(@JvmField val toolbarView: ToolbarBackgroundHost) : AsyncTask<Any?, Any?, Any?>()

/**
 * A toolbar host with a background colour that a task may clear (the build's ToolbarHost is the
 * toolbar controller's member-less host).
 */
class ToolbarBackgroundHost {
    @JvmField var backgroundColor: Int? = null
}
