package unnamed

import android.view.WindowManager

/** Window attributes as `CutoutInsetsListener` sets them. */
object WindowAttributesCompat {
    /** Sets how the window lays out in the display cutout (API 28). */
    @JvmStatic
    fun setCutoutMode(attributes: WindowManager.LayoutParams, mode: Int) {
        attributes.layoutInDisplayCutoutMode = mode
    }
}
