package unnamed

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.focus.FocusDirection

// The names FocusRequestFunction (Compose's focus enter (kind 0) and exit of an embedded Android
// view) calls.

/** The node of an embedded view: its host view, the embedded view and the view last focused in it. */
class FocusHostNode(@JvmField val hostView: View, @JvmField val embeddedView: View) {
    @JvmField var lastFocused: View? = null
}

/** A focus move into or out of the node: its Compose direction (a `FocusDirection`) and whether it was taken. */
class FocusRequest(@JvmField val direction: Any?) {
    @JvmField var handled = false
}

object FocusInterop {
    @JvmStatic fun hostView(node: FocusHostNode): View = node.hostView

    @JvmStatic fun embeddedView(node: FocusHostNode): View = node.embeddedView

    /** The focus owner of the node's Compose owner. */
    @JvmStatic fun focusOwner(node: FocusHostNode): Any? {
        // Placeholder: its body is in no file.
        return null
    }

    /** The bounds of the focused Compose node, in the embedded view's coordinates. */
    @JvmStatic fun focusRect(focusOwner: Any?, embeddedView: View, hostView: View): Rect? {
        // Placeholder: its body is in no file.
        return null
    }

    /** Whether [child] is [parent] or inside it. */
    @JvmStatic fun containsView(parent: View, child: View): Boolean {
        var view: Any? = child
        while (view is View) {
            if (view === parent) return true
            view = view.parent
        }
        return false
    }
}

object FocusDirections {
    /** The Android focus direction of a Compose one, or null if it has none. */
    @JvmStatic fun toAndroidDirection(direction: Any?): Int? = when (direction) {
        FocusDirection.Up -> View.FOCUS_UP
        FocusDirection.Down -> View.FOCUS_DOWN
        FocusDirection.Left -> View.FOCUS_LEFT
        FocusDirection.Right -> View.FOCUS_RIGHT
        FocusDirection.Next -> View.FOCUS_FORWARD
        FocusDirection.Previous -> View.FOCUS_BACKWARD
        else -> null
    }

    /** Asks the view to take focus, from the direction and rect if there is a direction. */
    @JvmStatic fun requestFocusFrom(view: View, direction: Int?, rect: Rect?): Boolean =
        if (direction == null) view.requestFocus() else view.requestFocus(direction, rect)
}
