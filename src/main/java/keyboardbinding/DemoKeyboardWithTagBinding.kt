package keyboardbinding

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding

/** The view binding of layout demo_keyboard_with_tag (its button and demo keyboard). */
class DemoKeyboardWithTagBinding(
    @JvmField val rootView: LinearLayoutCompat,
    @JvmField val button: View,
    @JvmField val demoKeyboardView: View,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
