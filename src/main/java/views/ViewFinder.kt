package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** A view bindings' lookup: the child with the id under root, or null. */
object ViewFinder {
    @JvmStatic
    fun findChildById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)
}
