package diybinding

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of layout diy_keyboard, inflated into its DIYKeyboardView (root). */
class DIYKeyboardBinding(
    private val rootView: View,
    @JvmField val guideOverlay: View,
    @JvmField val keyboardView: View,
    @JvmField val gridView: View,
    private val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
