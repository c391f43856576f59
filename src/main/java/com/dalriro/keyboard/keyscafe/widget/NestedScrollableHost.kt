/*
 * Lets a scrollable first child work inside a `ViewPager2`. If the child can scroll along the
 * pager's axis, touch down tells ancestors not to intercept. Once a move passes the touch slop,
 * the gesture goes back to the pager if it runs across the pager's axis or the child cannot scroll
 * that way. The method returns `FrameLayout`'s own answer, so the host only toggles ancestors'
 * interception.
 */
package com.dalriro.keyboard.keyscafe.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost @JvmOverloads constructor(context: Context, attr: AttributeSet?) :
    FrameLayout(context, attr) {

    private var touchSlop = 0
    private var startX = 0f
    private var startY = 0f

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun canScrollInDirection(direction: Float, orientation: Int): Boolean {
        // The sign is negated: a positive drag (finger moving right or down) asks whether the
        // child can scroll toward its start, so a direction of 30f gives d = -1.
        val d = -sign(direction).toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(d) ?: false
            1 -> child?.canScrollVertically(d) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        parentViewPager?.let {
            val orientation = it.orientation
            // If the child cannot scroll either way along the pager axis, no flag is touched and
            // the pager handles the gesture as usual.
            if (canScrollInDirection(-1f, orientation) || canScrollInDirection(1f, orientation)) {
                when {
                    ev.action == MotionEvent.ACTION_DOWN -> {
                        startX = ev.x; startY = ev.y
                        parent.requestDisallowInterceptTouchEvent(true)
                    }

                    ev.action == MotionEvent.ACTION_MOVE -> {
                        val dx = ev.x - startX; val dy = ev.y - startY
                        val isHor = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                        // Motion along the pager axis counts half. In a horizontal pager, dx = 30
                        // and dy = 20 give sx = 15 and sy = 20, so the move is treated as
                        // vertical.
                        val sx = (if (isHor) 0.5f else 1f) * abs(dx)
                        val sy = (if (isHor) 1f else 0.5f) * abs(dy)
                        if (sx > touchSlop || sy > touchSlop) {
                            if (isHor == (sy > sx)) {
                                parent.requestDisallowInterceptTouchEvent(false)
                            } else if (canScrollInDirection(if (isHor) dx else dy, orientation)) {
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
