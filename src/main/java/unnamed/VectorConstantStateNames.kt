package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable

/**
 * vectordrawable's delegating drawable (`VectorConstantState` makes one per new drawable): the
 * platform `VectorDrawable` it holds draws, takes the alpha, colour filter and bounds, and gives
 * the sizes and opacity.
 */
abstract class DelegatingVectorDrawable : Drawable() {
    @JvmField var drawable: VectorDrawable? = null

    override fun draw(canvas: Canvas) { drawable?.draw(canvas) }
    override fun setAlpha(alpha: Int) { drawable?.alpha = alpha }
    override fun setColorFilter(colorFilter: ColorFilter?) { drawable?.colorFilter = colorFilter }
    @Deprecated("Drawable's") override fun getOpacity(): Int = drawable?.opacity ?: PixelFormat.TRANSPARENT
    override fun onBoundsChange(bounds: Rect) { drawable?.bounds = bounds }
    override fun getIntrinsicWidth(): Int = drawable?.intrinsicWidth ?: -1
    override fun getIntrinsicHeight(): Int = drawable?.intrinsicHeight ?: -1
}

class VectorDrawableImpl : DelegatingVectorDrawable()
