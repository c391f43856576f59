/*
 * Draws a preview of the toolbar strip that ignores input. onDraw fills the background with
 * fillPaint. onLayout places the first groupOneSearchCount children as indicatorWidth squares
 * spaced evenly across the width. dispatchDraw tints each visible FrameLayout's noteIcon as
 * disabled, focused or default, using the id that setIconFocusId stores. The view takes every
 * touch, so its icons never respond, and it reports zero toolbar height.
 */
package com.android.inputmethod.keyboard.toolbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

import unnamed.ToolbarView2;

public class ToolbarDemoView extends ToolbarView2 {
    // CHECKSTYLE:OFF
    public int groupOneSearchCount = 4;
    @Override
    public int getToolBarHeight(){
        return 0;
    }
    @Override
    public int getToolbarWidth() {
        // Width comes from the demo keyboard dimension minus the inherited padding field, not from
        // the display width.
        return (int) getResources().getDimension(com.dalriro.keyboard.theme.leds.keyscafe.R.dimen.demo_keyboard_width) -padding;
    }
    public ToolbarDemoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default, so without this the background fill is never painted.
        setWillNotDraw(false);
    }

    @Override
    public void setIconFocusId(int i) {
        View v = findViewById(i);
        // Ids with no matching child and repeats of the current focus are ignored, so a redraw
        // happens only on a real change.
        if (v != null && iconFocusId != i) {
            iconFocusId = i;
            invalidate();

        }
    }



    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int startX = getPaddingLeft();
        int ow = getMeasuredWidth();
        final int pb = getPaddingBottom();

        int ph = getMeasuredHeight() - pb;
        canvas.save();
        // The fill stops at the bottom padding, leaving that strip unpainted.
        canvas.drawRect(0, 0, ow, ph, fillPaint);
        canvas.restore();
    }
    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        canvas.save();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (child instanceof FrameLayout) {
                FrameLayout fl = (FrameLayout) child;
                ImageView iv = fl.findViewById(R.id.noteIcon);
                if (iv != null) {
                    if (isItemDisabled(child.getId())) {
                        // The disabled check comes first, so a disabled item stays grey even when
                        // it is focused.
                        iv.setColorFilter(Color.argb(120, 112, 112, 112), PorterDuff.Mode.SRC_IN);
                    } else {
                        if (showingMainKeyboard) {
                            iv.setColorFilter(defaultIconColor, PorterDuff.Mode.SRC_IN);
                        } else {
                            if (child.getId() == iconFocusId) {
                                iv.setColorFilter(focusIconColor, PorterDuff.Mode.SRC_IN);
                            } else {
                                iv.setColorFilter(defaultIconColor, PorterDuff.Mode.SRC_IN);
                            }
                        }

                    }
                }
            }
        }
        canvas.restore();
    }
    public void setGroupOneSearchCount(int groupOneSearchCount) {
        this.groupOneSearchCount = groupOneSearchCount;
    }
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int paddingLeft = getPaddingLeft();
        int y;
        if (isAnchoredBottom){
            // When the view is anchored to the bottom, the row sits stripHeight above the bottom
            // inset instead of under the top padding.
            y = getMeasuredHeight() - bottomInset - stripHeight;
        }else {
            y = getPaddingTop();
        }
        // gap between the first groupOneSearchCount children, spread evenly over the width
        int eachWidth = (getMeasuredWidth()-getPaddingRight() - paddingLeft-indicatorWidth* groupOneSearchCount)/(groupOneSearchCount -1);
        // With width 1000, no padding, indicatorWidth 100 and a count of 4, the gap is (1000 -
        // 400) / 3 = 200, so icons start at x = 0, 300, 600 and 900, and the last one ends flush
        // at 1000.
        int nextX = getPaddingLeft();
        int maxChildHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Layout stops at the first GONE child, so no child after it is placed.
            if (child.getVisibility() == GONE) break;
            child.measure(View.MeasureSpec.makeMeasureSpec(indicatorWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(indicatorWidth, View.MeasureSpec.EXACTLY));
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int centerY = (stripHeight - height) / 2;
            int childTop = y + centerY;
            // Children beyond groupOneSearchCount are measured but never given a position.
            if (i < groupOneSearchCount) {
                child.layout(nextX, childTop, nextX + width, childTop + height);
                maxChildHeight = Math.max(maxChildHeight, height);
                nextX += width + eachWidth;
            }

        }
    }
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning true here and from onInterceptTouchEvent claims every touch for this view, so
        // children never receive presses.
        return true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public final boolean onLongClick(View v) {
        return false;
    }



}
