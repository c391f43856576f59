package unnamed

import android.view.Window
import android.view.WindowManager

/** A styler applied to a window (WindowAttributesStyler's base); nothing else of it is in the tree. */
abstract class WindowStyler {
    abstract fun applyTo(window: Window)
}

/** Where WindowAttributesStyler hands the window's current layout attributes. */
object LayoutParamsHelper {
    // Placeholder: its body is in no file.
    @JvmStatic
    fun adjust(layoutParams: WindowManager.LayoutParams?) {
    }
}
