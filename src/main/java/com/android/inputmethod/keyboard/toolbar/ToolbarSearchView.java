/*
 * Lays out and draws a full-width strip of search icons. onLayout places the first
 * groupOneSearchCount children as indicatorWidth squares between two side paddings. onDraw fills
 * the background and draws the inherited indicator, and dispatchDraw resets every enabled,
 * unfocused icon to the default tint. setIconFocusId handles a selection change: it updates the
 * disabled mask, marks only the matching entry among the first five SEARCH_ICON_IDS as selected,
 * and tints the chosen item's background.
 */
package com.android.inputmethod.keyboard.toolbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

import unnamed.ColorTools;
import unnamed.DensityUtils;
import unnamed.ToolbarController;
import unnamed.ToolbarModeListener;
import unnamed.ToolbarView2;

public class ToolbarSearchView extends ToolbarView2 {
    @Override
    public int getToolBarHeight(){
        // The strip adds stripHeight only while it is visible, and 0 otherwise.
        return isVisibleNow() ? stripHeight : 0;
    }
    @Override
    public int getToolbarWidth() {
        return resources.getDisplayMetrics().widthPixels;
    }
    public ToolbarSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // stripHeight is copied into the inherited height field at construction.
        height = stripHeight;
        setWillNotDraw(false);
    }

    @Override
    public void setIconFocusId(int i) {
        View v = findViewById(i);
        // An id of 8 disables items through the 8192 mask. Any other id clears every disabled bit
        // and redraws.
        if (i == 8){
            setDisableToolBarItem(8192);
        }else {
            disabledItemMask = 0;
            invalidate();
        }
        int[] ids = ToolbarController.SEARCH_ICON_IDS;
        // Only the first five ids are read, and each must resolve to a child here. Only the id
        // equal to i ends up selected.
        for (int j = 0; j < 5; j++) {
            int id = ids[j];
            findViewById(id).setSelected(id == i);
        }
        // The background is mutated before tinting, so the 80-alpha focus tint does not reach
        // other views that share the same drawable state.
        if (v instanceof FrameLayout && v.getBackground() != null) {
            Drawable background = v.getBackground().mutate();
            background.setTint(ColorTools.withAlpha(focusIconColor, 80));
            v.setBackground(background);
        }

    }



    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int ow = getMeasuredWidth();
        final int pb = getPaddingBottom();
        int ph = getMeasuredHeight() - pb;
        canvas.save();
        canvas.drawRect(0, 0, ow, ph, fillPaint);
        // The indicator is drawn after the fill so it stays on top.
        drawIndicator(canvas);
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
                    // Disabled icons get a translucent grey. While the main keyboard shows, every
                    // enabled icon gets the default colour.
                    if (isItemDisabled(child.getId())){
                        iv.setColorFilter(Color.argb(120,112,112,112), PorterDuff.Mode.SRC_IN);
                    } else {

                        if (showingMainKeyboard){
                            iv.setColorFilter(defaultIconColor, PorterDuff.Mode.SRC_IN);
                        } else {
                            // the focused item keeps its current tint
                            if (child.getId() != iconFocusId) {
                                iv.setColorFilter(defaultIconColor, PorterDuff.Mode.SRC_IN);
                            }
                        }

                    }
                }
            }
        }
        canvas.restore();
    }
    /**
     * This inset is kept on both sides of the icon row, converted from 12 density units once per
     * instance.
     */
    public final int sidePadding = DensityUtils.toPixels(12);
    /**
     * onLayout divides by this value minus one, so it must be at least 2.
     */
    public int groupOneSearchCount = 5;
    public void setGroupOneSearchCount(int groupOneSearchCount) {
        this.groupOneSearchCount = groupOneSearchCount;
    }
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        // gap between the first groupOneSearchCount children, inside the side padding
        int eachWidth = (getMeasuredWidth()-getPaddingLeft()-getPaddingRight() -indicatorWidth* groupOneSearchCount -(sidePadding*2))/(groupOneSearchCount -1);
        // With width 1080, no padding, indicatorWidth 120, sidePadding 36 and a count of 5, the
        // gap is (1080 - 600 - 72) / 4 = 102. Icons start at 36, 258, 480, 702 and 924, and the
        // last one ends at 1044, 36 short of the edge.
        int nextX = getPaddingLeft() + sidePadding;
        int maxChildHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Layout stops at the first GONE child, so later children are left unplaced.
            if (child.getVisibility() == GONE) break;
            child.measure(View.MeasureSpec.makeMeasureSpec(indicatorWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(indicatorWidth, View.MeasureSpec.EXACTLY));
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int centerY = (stripHeight - height) / 2;
            // The row always starts below the top padding; there is no bottom anchoring as in the
            // demo view.
            int childTop = getPaddingTop() + centerY;
            if (i < groupOneSearchCount) {
                child.layout(nextX, childTop, nextX + width, childTop + height);
                maxChildHeight = Math.max(maxChildHeight, height);
                nextX += width + eachWidth;
            }

        }
    }
    public ToolbarModeListener host;
    public int selectedIndex;

    /**
     * A click on a disabled icon is taken here and goes no further (ToolbarClickListener kind 4).
     */
    public final boolean consumeClick(int id) {
        return isItemDisabled(id);
    }
    public void setHost(ToolbarModeListener host) {
        this.host = host;
    }
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Neither touches nor long presses are consumed here, so both pass on to other handlers.
        return false;
    }

    @Override
    public final boolean onLongClick(View v) {
        return false;
    }



}
