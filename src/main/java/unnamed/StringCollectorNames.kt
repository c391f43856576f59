package unnamed

import android.util.Log

/** A group of Compose source information: its children, leaves and groups (null when not kept). */
class SourceInfoGroup(@JvmField val children: ArrayList<Any?>?)

/** A leaf of Compose source information. */
class SourceInfoLeaf

/** Reports a fault in Compose source information without stopping the caller. */
object ComposeSupport {
    @JvmStatic
    fun reportError(value: Any?, message: String) {
        Log.e("ComposeSupport", message + value)
    }
}
