/*
 * FrameLayout that inflates its layout into itself, requires a guide overlay, a DemoKeyboardView
 * and a TransparentGridView, and hands the keyboard to callers through KeyboardPreviewHost. After
 * the normal frame layout pass, onLayout measures the overlay and the grid again at this view's
 * exact size and pins them to the top-left corner. Guide button listeners are passed straight to
 * the overlay.
 */
package com.android.diy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.android.demoKeyboard.DemoKeyboardView
import diybinding.DIYKeyboardBinding
import com.dalriro.keyboard.theme.leds.keyscafe.R
import unnamed.GuideButtonListener
import views.ViewFinder

class DIYKeyboardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), unnamed.KeyboardPreviewHost {

    private val binding: DIYKeyboardBinding

    init {
        // With a non-null root and no attach flag, the inflated children are attached to this
        // view, so the lookups below search this view.
        LayoutInflater.from(context).inflate(R.layout.diy_keyboard, this)
        // Lookups are nested so missingId names the first view not found; each later lookup runs
        // only if the previous one succeeded.
        var missingId = 2131427727
        val guideOverlay = ViewFinder.findChildById(2131427727, this) as DIYGuideOverlayView?
        var keyboardView: DemoKeyboardView? = null
        var gridView: TransparentGridView? = null
        if (guideOverlay != null) {
            missingId = 2131427983
            keyboardView = ViewFinder.findChildById(2131427983, this) as DemoKeyboardView?
            if (keyboardView != null) {
                missingId = 2131428498
                gridView = ViewFinder.findChildById(2131428498, this) as TransparentGridView?
            }
        }
        if (guideOverlay == null || keyboardView == null || gridView == null) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
        binding = DIYKeyboardBinding(this, guideOverlay, keyboardView, gridView, 4)
    }

    override fun getKeyboardView(): DemoKeyboardView = binding.keyboardView as DemoKeyboardView

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // EXACTLY specs built from this view's measured size ask both overlays to match it,
        // whatever their layout params say.
        val widthSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)

        // Đo và layout overlay huớng dẫn
        (binding.guideOverlay as DIYGuideOverlayView).measure(widthSpec, heightSpec)
        (binding.guideOverlay as DIYGuideOverlayView).layout(0, 0, measuredWidth, measuredHeight)

        // Đo và layout overlay grid
        val gridView = binding.gridView as TransparentGridView
        gridView.measure(widthSpec, heightSpec)
        // The grid is placed at its own measured size, which can differ from this view's if its
        // measuring ignores the exact specs; the guide overlay above is always given the full
        // bounds.
        gridView.layout(0, 0, gridView.measuredWidth, gridView.measuredHeight)
    }

    fun setOnGuideButtonClick(onClick: GuideButtonListener) {
        (binding.guideOverlay as DIYGuideOverlayView).setOnGuideButtonClick(onClick)
    }

}
