package unnamed

import android.view.View

/** The parent's and a child's bounds along one axis (RecyclerView's ViewBoundsCheck.Callback). */
interface ChildBoundsCallback {
    fun getChildAt(index: Int): View?

    fun getParentStart(): Int

    fun getParentEnd(): Int

    fun getChildStart(view: View): Int

    fun getChildEnd(view: View): Int
}
