/*
 * A toolbar view group that lays out tool icons, draws their tints, badges and labels, and lets
 * the user long-press and drag icons to swap their places. In onLayout, children split by index
 * into group one (one row in the strip), group two (a wrapping grid shown only when anchored to
 * the bottom) and a bottom group, and each placed icon's center is recorded in iconPositions. The
 * touch methods share dragState with the draw methods: onInterceptTouchEvent or onTouchEvent
 * starts a drag, onTouchEvent swaps views and iconOrder entries as the finger passes over other
 * icons, and on release startSnapBack saves the order and animates the dragged image home.
 */
package com.android.inputmethod.keyboard.toolbar;

import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.utils.ResourceUtils;
import com.android.inputmethod.latin.utils.Typefaces;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ContainerPreDrawListener;
import unnamed.DensityUtils;
import unnamed.DragState;
import unnamed.ExceptionUtils;
import unnamed.IconFocusLayoutListener;
import unnamed.IconPosition;
import unnamed.ReorderPreDrawListener;
import unnamed.SnapBackListener;
import unnamed.ToolbarAnimationListener;
import unnamed.ToolbarController;
import unnamed.ToolbarHost;
import unnamed.ToolbarView2;

/**
 * The three text paints are built in initPaints and used by onDraw for the reorder hint and the
 * group-two labels.
 */
public class ToolbarView extends ToolbarView2 {
    public static final int DEFAULT_FLAG = 0;

    public Paint descriptionPaint, 
    			  iconTextPaint, 
    			  dragTextPaint;	
    
    /**
     * Shared drag state: dispatchDraw draws its drawable at its offsets, the touch methods move
     * it, and startSnapBack attaches its two animators.
     */
    public final DragState dragState;
    /**
     * Icon IDs in their saved order; onTouchEvent swaps entries in step with swapped views, and
     * startSnapBack joins it into the stored preference, so it must hold every draggable ID.
     */
    public final ArrayList iconOrder = new ArrayList();
    /**
     * Index ranges of the groups used by onLayout and onDraw: [0, groupOne), [groupOne,
     * groupOne+groupTwo), then groupBottom more children.
     */
    public int groupOneIconCount = 4;
    public int groupTwoIconCount = 4;
    public int groupBottomIconCount = 1;
    public int descriptionTextSize = 0;
    public int iconTextSize = 0;
    public int iconTextSmallerSize = 0;
    /**
     * Pixel height of the hint string, measured in initPaints and used by onDraw to place it below
     * the strip.
     */
    public int hintTextHeight = 0;
    public final int iconSpacing = DensityUtils.dpToPx(12);
    /**
     * About 20 dp in pixels, rounded: density 2 gives (int)(40 + 0.5) = 40. getAnimationDuration
     * scales distances by it.
     */
    public final float iconDensityPx;
    public final SparseArray viewsByIndex = new SparseArray();
    /**
     * Rebuilt on every onLayout, in child order, with one entry per laid-out icon that
     * recordIconPosition accepts; onDraw indexes it by child index minus numberIconOffset and
     * onTouchEvent hit-tests against it.
     */
    public final ArrayList iconPositions = new ArrayList();
    public final boolean dragEnabled = true;
    /**
     * -1 marks "no touch down recorded"; reset on up, pointer up and cancel.
     */
    public int touchDownX = -1;
    public int touchDownY = -1;
    /**
     * Pointer ID of the touch that may become a drag; only up events from this pointer end the
     * gesture.
     */
    public int activePointerId = -1;
    public final int touchSlop;
    public boolean pendingRelease = true;
    /**
     * Layout transition held while a drag runs; it is set to null meanwhile so view swaps don't
     * animate through it.
     */
    public LayoutTransition savedLayoutTransition;
    /**
     * How many children before group two have no entry in iconPositions; onDraw subtracts it from
     * a child index to find that child's entry.
     */
    public int numberIconOffset = 1;
    public ToolbarHost host;
    

    /**
     * MATCH_PARENT (-1) when anchored to the bottom, so setDragMode must turn it into a measure
     * spec before storing it.
     */
    private int getDesiredHeight() {
        return isAnchoredBottom ? ViewGroup.LayoutParams.MATCH_PARENT : stripHeight;
    }
    public ToolbarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The drag state is reset before it is stored so it starts inactive, and
		// getScaledTouchSlop gives the movement that turns a press into a drag.
		DragState dragState = new DragState();
		dragState.context = context;
        dragState.reset();
        this.dragState = dragState;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        height = stripHeight;
        boolean differentMode = Settings.INSTANCE.current.isDifferentMode;
        Resources res = context.getResources();
        groupOneIconCount = res.getInteger(R.integer.epic_ime_toolbar_row_one_icon_count);
        numberIconOffset = 1;
        float f = resources.getDisplayMetrics().density * 20 + 0.5f;
        iconDensityPx = (int) f;
        setWillNotDraw(false);// ondraw may be WillNot Call, because this is ViewGroup
	}
    @Override
    public final void initPaints() {
    	// Each paint takes keyTypeface when set, else the shared Typefaces.typeface, creating and
    	// caching a sans-serif one if none exists yet; once the first paint is set up, typeface is
    	// non-null, so the other two reuse it.
    	super.initPaints();
    	Paint descriptionpaint = new Paint();
        descriptionPaint = descriptionpaint;
        Typeface typeface = keyTypeface;
        if (typeface != null)
            descriptionpaint.setTypeface(typeface);
        else {
            typeface = Typefaces.typeface;
            if (typeface == null)
                typeface = Typefaces.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            descriptionpaint.setTypeface(typeface);
        }
        descriptionpaint.setColor(descriptionTextColor);
        descriptionpaint.setStyle(android.graphics.Paint.Style.FILL);
        descriptionpaint.setAntiAlias(true);
        // Text sizes come from the fields loadDimensions fills; the drag paint uses the smaller
        // size for labels too wide for their column.
        descriptionpaint.setTextSize(descriptionTextSize);
        Paint iconpaint = new Paint();
        iconTextPaint = iconpaint;
        if (typeface != null)
        	iconpaint.setTypeface(typeface);
        else
        {
            typeface = Typefaces.typeface;
            if (typeface == null)
                typeface = Typefaces.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            iconpaint.setTypeface(typeface);
        }
        iconpaint.setColor(iconColor);
        iconpaint.setStyle(android.graphics.Paint.Style.FILL);
        iconpaint.setAntiAlias(true);
        iconpaint.setTextSize(iconTextSize);
        Paint dragpaint = new Paint();
        dragTextPaint = dragpaint;
        if (typeface != null)
        	dragpaint.setTypeface(typeface);
        else
        {
            typeface = Typefaces.typeface;
            if (typeface == null)
                typeface = Typefaces.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            dragpaint.setTypeface(typeface);
        }
        dragpaint.setColor(iconColor);
        dragpaint.setStyle(android.graphics.Paint.Style.FILL);
        dragpaint.setAntiAlias(true);
        dragpaint.setTextSize(iconTextSmallerSize);
        // The hint's bounds are measured once here, since onDraw needs its height for the baseline
        // of the same string.
        String string = resources.getString(R.string.hold_and_drag_to_reoder);
        Rect rect = new Rect();
        descriptionpaint.getTextBounds(string, 0, string.length(), rect);
        hintTextHeight = rect.height();
    } 
    @Override
    public final void loadDimensions() {
    	super.loadDimensions();
    	// Dimensions are truncated to whole pixels, e.g. 13.5 px becomes 13.
    	descriptionTextSize = (int)getResources().getDimension(R.dimen.toolbar_description_text_size);
        iconTextSize = (int)getResources().getDimension(R.dimen.toolbar_icon_text_size);
        iconTextSmallerSize = (int)getResources().getDimension(R.dimen.toolbar_icon_text_smaller_size);
    }
    @Override
    public final void dispatchDraw(Canvas canvas) {
    	// Children draw first, so the dragged image below is painted over them.
    	super.dispatchDraw(canvas);
    	canvas.save();
    	for (int i= 0, c = getChildCount(); i < c; i++)
        {
            View view = getChildAt(i);
            // Only visible FrameLayout children that contain an icon view are tinted and badged.
            if (view.getVisibility() != View.GONE && view instanceof FrameLayout)
            {
            	FrameLayout container = ((FrameLayout) view);
                ImageView iconIv = (ImageView)container.findViewById(R.id.noteIcon);
                if (iconIv != null)
                {
                    // Tint priority: disabled grey first, then the default color whenever the main
                    // keyboard shows, and only otherwise the focus color for the icon whose ID
                    // equals iconFocusId.
                    if (isItemDisabled(view.getId()))
                        iconIv.setColorFilter(Color.argb(120, 112, 112, 112), PorterDuff.Mode.SRC_IN);
                    else if (showingMainKeyboard)
                        iconIv.setColorFilter(defaultIconColor, PorterDuff.Mode.SRC_IN);
                    else
                    {
                        if (view.getId() == iconFocusId)
                            iconIv.setColorFilter(focusIconColor, PorterDuff.Mode.SRC_IN);
                        else
                            iconIv.setColorFilter(defaultIconColor, PorterDuff.Mode.SRC_IN);
                    }
                    
                    // The badge shows when every bit of the view ID is also set in itemFlags: ID 4
                    // with flags 6 gives 4|6 = 6, so it shows; ID 8 with flags 6 gives 14, so it
                    // hides.
                    if ((view.getId() | itemFlags) == itemFlags) 
                    	container.findViewById(R.id.view_badges).setVisibility(View.VISIBLE);
                    else
                    	container.findViewById(R.id.view_badges).setVisibility(View.GONE);
                    
                }
            }
        }

        // The drag image is drawn while dragging and also while both snap-back animators exist, so
        // it stays on screen until the snap-back finishes; the translate is undone by restore.
        if (dragState.active)
            if(dragState.dragging || dragState.snapBackAnimatorX != null && dragState.snapBackAnimatorY != null)
            {
                canvas.translate(dragState.offsetX, dragState.offsetY);
                dragState.dragDrawable.draw(canvas);
            }
        canvas.restore();
    }
    @Override
    public int getToolBarHeight() {
    	// Zero when hidden, so callers reserve no space for the strip.
    	if (isVisibleNow())
            return stripHeight;
        else
            return 0;
    }
    @Override
    public int getToolbarWidth() {
        // Uses the full display width in pixels, not this view's measured width or padding.
        HashMap overrideValues = ResourceUtils.overrideValues;
        return resources.getDisplayMetrics().widthPixels;
    }
    public final void recordIconPosition(View view, int centerX, int centerY)
    {
        int id = view.getId();
        // Non-positive IDs and IDs whose bits all lie inside the mask 2113 get no entry, which is
        // why onDraw needs numberIconOffset to line child indexes up with this list.
        if (id <= 0 || (id | 2113) == 2113)
            return;
        IconPosition iconPosition = new IconPosition();
        iconPosition.centerX = centerX; 
        iconPosition.centerY = centerY;
        iconPosition.id = id;
        // The child index is kept so onTouchEvent can swap views by position.
        iconPosition.index = indexOfChild(view);
        iconPositions.add(iconPosition);
    }
    public final IconPosition findIconPosition(int iconID)
    {
        // Linear search that returns the first entry with the ID, or null when none matches.
        for (Iterator iterator = iconPositions.iterator(); iterator.hasNext();)
        {
            IconPosition iconPosition = (IconPosition)iterator.next();
            if (iconID == iconPosition.id)
                return iconPosition;
        }

        return null;
    }
    @Override
    public final void onDraw(Canvas canvas)
    {
    	super.onDraw(canvas);
        int i = getPaddingLeft();
        int j;
        // When anchored to the bottom, the strip sits above the IME's bottom inset at the foot of
        // a full-height view; otherwise it starts at the top padding.
        if (isAnchoredBottom)
        {
            bottomInset = latinIme.bottomInset;
            j = getMeasuredHeight() - bottomInset - stripHeight;
        } else
        {
            j = getPaddingTop();
        }
        int k = getMeasuredWidth();
        int l = getMeasuredHeight() - getPaddingBottom();
        int i1 = k - i;
        canvas.save();
        // Fills from the strip's top to the bottom padding, covering the grid area too when
        // anchored.
        canvas.drawRect(0.0F, j, k, l, fillPaint);
        if (isAnchoredBottom)
        {
        	Resources resources = this.resources;
        	String s = resources.getString(R.string.hold_and_drag_to_reoder);
        	// The hint is centered on half of the width minus left padding and placed 6 dp plus
        	// its own height below the strip.
        	canvas.drawText(s, (float)(double)i1 / 2 - descriptionPaint.measureText(s) / 2.0F, (float)j + stripHeight + DensityUtils.dpToPx(6) + hintTextHeight, descriptionPaint);
        	// Labels are drawn only for group-two children, which assumes the child count reaches
        	// groupOneIconCount + groupTwoIconCount.
        	for(int k1 = groupOneIconCount; k1< groupOneIconCount + groupTwoIconCount; k1++)
                {
                	View view = getChildAt(k1);
                	
                	if(view.getVisibility() != View.GONE && view instanceof FrameLayout) 
                	{
                		int iconID = view.getId();
                		// The dragged icon's label is skipped while its image is drawn moving or
                		// snapping back, and drawn otherwise.
                		if((!dragState.active || !dragState.dragging && (dragState.snapBackAnimatorX == null || dragState.snapBackAnimatorY == null)) || iconID != dragState.itemId)
                    	{
	                		// A label wider than a third of the content width is drawn with the
	                		// smaller drag paint.
	                		int w = (int) (i1 / 3.0F);                		
	                    	String s1 = "";
	                    	// Known IDs map to their label strings; any other non-negative ID
	                    	// keeps the empty string.
	                    	if(iconID >= 0)
	                    	{
	                    		if(iconID == 2)
	                                s1 = resources.getString(R.string.tool_bar_emoji);
	                            else
	                    		if(iconID == 4)
	                                s1 = resources.getString(R.string.tool_bar_gif);
	                            else
	                    		if(iconID == 8)
	                                s1 = resources.getString(R.string.tool_bar_sticker);
	                            else
	                    		if(iconID == 16)
	                                s1 = resources.getString(R.string.tool_bar_audio);
	                            else
	                    		if(iconID == 32)
	                                s1 = resources.getString(R.string.tool_bar_setting);
	                            else
	                    		if(iconID == 128)
	                                s1 = resources.getString(R.string.tool_bar_clipboard);
	                            else
	                    		if(iconID == 256)
	                                s1 = resources.getString(R.string.tool_bar_theme);
	                            else
	                    		if(iconID == 512)
	                                s1 = resources.getString(R.string.tool_bar_location);
	                            else
	                    		if(iconID == 16384)
	                                s1 = resources.getString(R.string.tool_bar_text_art);
	                            else
	                    		if(iconID == 0x100000)
	                            {
	                                // The split-keyboard item is labelled with the mode it would
	                                // switch to.
	                                if (settings.splitLayout)
	                                	s1 = resources.getString(R.string.toolbar_regular_keyboard);
	                                else
	                                	s1 = resources.getString(R.string.toolbar_split_keyboard);
	                            } else
	                    		if(iconID == 1024)
	                                s1 = resources.getString(R.string.tool_bar_image);
	                            float f = iconTextPaint.measureText(s1);
	                            boolean isItemDisabled = isItemDisabled(iconID);
	                            Paint paint = iconTextPaint;
	                            // Both paints take the same color, since either may draw this
	                            // label.
	                            if(isItemDisabled)
	                            {
	                                int i3 = disabledIconColor;
	                                paint.setColor(i3);
	                                dragTextPaint.setColor(i3);
	                            } else
	                            {
	                            	int j1 = iconColor;
	                                paint.setColor(j1);
	                                dragTextPaint.setColor(j1);
	                            }
	                            int offset = numberIconOffset;
	                            if(f >= w)
	                            {                        
	                            	// Example: with groupOneIconCount 4 and one group-one child
	                            	// unrecorded (offset 1), child 4 reads entry 3, the first
	                            	// group-two entry. The baseline sits 2/3 of the view height
	                            	// below the icon center, just under the icon.
	                            	float drawAtX = (float) ((IconPosition)iconPositions.get((k1 - offset))).centerX - dragTextPaint.measureText(s1) / 2.0F;
	                            	int drawAtY = ((IconPosition)iconPositions.get((k1 - numberIconOffset ))).centerY + (view.getHeight() *2 / 3);
	                                canvas.drawText(s1, drawAtX, drawAtY, dragTextPaint);
	                            } else
	                            {
	                            	float drawAtX = (float) ((IconPosition)iconPositions.get((k1 - offset))).centerX - iconTextPaint.measureText(s1) / 2.0F;
	                            	int drawAtY = ((IconPosition)iconPositions.get((k1 - numberIconOffset))).centerY + (view.getHeight() *2 / 3);
	                                canvas.drawText(s1, drawAtX, drawAtY, iconTextPaint);
	                            }                		
	                    	} 
                    	}                	
                	}
                }
        	// Divider along the strip's bottom edge, separating it from the grid.
        	canvas.drawLine(0.0F, (float)j + stripHeight - 1, k, (float)j + stripHeight - 1, strokePaint);
        }
        canvas.restore();
    }
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event)
    {
    	// A disabled toolbar steals every event from its children.
    	if(toolBarDisabled)
            return true;
        if(!dragEnabled)
            return super.onInterceptTouchEvent(event);
        int i = event.getActionMasked();
        DragState dragstate = dragState;
        switch(i)
        {
	        // ACTION_DOWN: the touch point and pointer are recorded only when no drag is armed, so
	        // a second touch doesn't move the origin of a running one.
	        case 0: // '\0'
	            if(!dragstate.active)
	            {
	                int j = event.getActionIndex();
	                activePointerId = event.getPointerId(j);
	                touchDownX = (int)event.getX(j);
	                touchDownY = (int)event.getY(j);
	            }
	            break;
	            
	        // ACTION_POINTER_UP and ACTION_UP clear tracking only for the pointer being tracked;
	        // an armed drag is reset.
	        case 6: // '\006'
	        case 1: // '\001'
	            int k = event.getPointerId(event.getActionIndex());
	            if(k != -1 && k == activePointerId)
	            {
	                touchDownX = -1;
	                touchDownY = -1;
	                pendingRelease = false;
	                activePointerId = -1;
	                if(dragstate.active)
	                {
	                    dragstate.reset();
	                    return false;
	                }
	            }
	            break;
	
	        // ACTION_MOVE: once a drag is armed, crossing the touch slop hides the real item,
	        // marks the drag as moving and returns true so later events reach onTouchEvent.
	        case 2: // '\002'
	            if(!dragEnabled)
	            	return super.onInterceptTouchEvent(event);
	            if(dragstate.active)
	            {
	            	int l = activePointerId;
	                if(-1 == l)
	                    return false;
	                int i1 = event.findPointerIndex(l);
	                if(i1 == -1)
	                    return false;
	                float f = event.getX(i1) - (float)touchDownX;
	                float f1 = event.getY(i1) - (float)touchDownY;
	                // As grouped, horizontal slop counts only when anchored to the bottom, while
	                // vertical slop counts in either mode: dx 20, dy 3 with slop 16 starts a drag
	                // only when anchored.
	                if(isAnchoredBottom && !(Math.abs(f) <= (float)touchSlop) || !(Math.abs(f1) <= (float)touchSlop))
	                {
	                    savedLayoutTransition = getLayoutTransition();
	                    if (savedLayoutTransition != null)
	                        setLayoutTransition(null);//disable animation
	                    dragstate.itemView.setVisibility(View.INVISIBLE);
	                    dragstate.dragging = true;
	                    // Stops ancestors from taking the gesture mid-drag.
	                    requestDisallowInterceptTouchEvent(true);
	                    return true;
	                } else
	                {
	                    return false;
	                }
	            }
	            break;
	            
	        default:
	            return false;
	        // ACTION_CANCEL clears all tracking and ends an armed drag without a snap-back.
	        case 3: // '\003' CANCEL
	        {
	            touchDownX = -1;
	            touchDownY = -1;
	            pendingRelease = false;
	            activePointerId = -1;
	            if(dragstate.active)
	            {
	                dragstate.reset();
	                return false;
	            }
	        }
        }
        return false;
    }
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b)
    {
    	// Positions are rebuilt from scratch so entries match the current child order after drag
    	// swaps.
    	iconPositions.clear();
        int paddingTop = -1;
        if (isAnchoredBottom) {
        	bottomInset = latinIme.bottomInset;
            paddingTop = getMeasuredHeight() - bottomInset - stripHeight;
        } else {
        	paddingTop = getPaddingTop();
        }
        int paddingBottom = getMeasuredHeight() - getPaddingBottom();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = paddingBottom - paddingTop;
        // Gap between group-one icons so that the first and last sit iconSpacing from the edges:
        // width 1080, indicatorWidth 100, four icons and spacing 24 give (1080-400-48)/3 = 210.
        // groupOneIconCount must be at least 2 for this division.
        int w1 = (width - indicatorWidth * groupOneIconCount - 2 * iconSpacing) / (groupOneIconCount - 1);
        // Group two uses three columns: (1080-300)/3 = 260, so the first column starts at half of
        // that, 130, from the left padding.
        int w2 = (width - indicatorWidth * 3) / 3;
        int w3 = (width - indicatorWidth * groupBottomIconCount) / groupBottomIconCount;
        int w2d2 = w2 / 2;
        int w3d2 = w3 / 2;
        
        final int OFFSET = 32;

        int x2 = w2d2 + getPaddingLeft();
        // Grid rows start 1.7 strip heights below the strip top, and each wrap adds the same step.
        int y2 = (int) (stripHeight * 1.7 + paddingTop);
       
        int x1 = iconSpacing + getPaddingLeft();
        int maxHeight1 = 0;
        int maxHeight2 = 0;
        int childCount = getChildCount();
        for (int idx = 0; idx < childCount; idx++)
        {
            View child = getChildAt(idx);
            // This child spans the full width and the strip's height and is placed only when
            // anchored to the bottom; it takes no icon position.
            if (524288 == child.getId()){
            	DensityUtils.dpToPx(6);
            	child.measure(
            			MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), 
            			MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            			);
            	if(isAnchoredBottom)child.layout(0, paddingTop, child.getMeasuredWidth(), child.getMeasuredHeight() + paddingTop);
            	continue;
            }
            if (child.getVisibility() != View.GONE) {
                // Icons are measured as exact indicatorWidth squares, so w equals h below.
                child.measure(MeasureSpec.makeMeasureSpec(indicatorWidth, MeasureSpec.EXACTLY),
                		MeasureSpec.makeMeasureSpec(indicatorWidth, MeasureSpec.EXACTLY));
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                // Group-one icons are centered vertically in the strip.
                int y = paddingTop + (stripHeight - h) / 2;
                
                if (idx < groupOneIconCount) {
                    child.layout(x1, y, x1 + w, y + h);
                    recordIconPosition(child, w / 2 + x1, h / 2 + y);
                    if (maxHeight1 < h) 
                        maxHeight1 = h;
                    
                    x1 += w + w1;
                } else if (idx >= groupOneIconCount && idx < groupOneIconCount + groupTwoIconCount) {
                    int x = x2 + w;
                    y = y2 + h;
                    if (isAnchoredBottom) {
                        child.layout(x2, y2, x, y);
                        // Because the icon is square, w / 2 also serves as the vertical half size
                        // here.
                        recordIconPosition(child, w / 2 + x2, w / 2 + y2);
                        if (maxHeight2 < h) 
                            maxHeight2 = h;
                        
                        // With the numbers above and displayWidth 1080, x goes 130, 490, 850, then
                        // 1210 wraps, giving three icons per row.
                        x2 += w + w2;
                        if(x2 > displayWidth)
                        {
                        	x2 = w2d2 + getPaddingLeft();
                            y2 = (int) (stripHeight * 1.7 + y2);
                        }
                    }
                } else if (idx >= groupOneIconCount + groupTwoIconCount
                        && idx < groupOneIconCount + groupTwoIconCount + groupBottomIconCount) {
                    if (isAnchoredBottom) {
                        // Bottom-group icons sit 32 px above the bottom padding at x = w3 / 2;
                        // with several, they all share that spot.
                        y2 = paddingBottom - h - OFFSET;
                        child.layout(w3d2, y2, w3d2 + w, paddingBottom - OFFSET);
                    }
                }
            }
        }
    }
    @Override
    public final boolean onLongClick(View view) {
    	return false;
    }
    @Override
    public final boolean onTouch(View view, MotionEvent motionevent) {
    	return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionevent)
    {
        // As in onInterceptTouchEvent, a disabled toolbar consumes everything.
        if(toolBarDisabled)
            return true;
        if(!dragEnabled)
            return super.onTouchEvent(motionevent);
        int i = motionevent.getActionMasked();
        DragState dragstate = dragState;
        
        switch (i) {
        case 0: // '\0'
        	
            // ACTION_DOWN on an armed drag starts moving at once, unless a snap-back is still
            // running, in which case the event is refused.
            if(!dragstate.active)
                break;
            
            if(dragstate.snapBackAnimatorX != null && dragstate.snapBackAnimatorY != null)
                return false;
            
            savedLayoutTransition = getLayoutTransition();
            if(savedLayoutTransition != null)
                setLayoutTransition(null);
            dragstate.itemView.setVisibility(View.INVISIBLE);
            dragstate.dragging = true;
            requestDisallowInterceptTouchEvent(true);
            return true;

        // Releasing the tracked pointer snaps a moving drag back, or just resets an armed one.
        case 6: // '\006'
        case 1: // '\001'
            int j = motionevent.getPointerId(motionevent.getActionIndex());
            if(j != -1 && j == activePointerId)
            {
                touchDownX = -1;
                touchDownY = -1;
                pendingRelease = false;
                activePointerId = -1;
                if(dragstate.dragging)
                {
                    startSnapBack();
                    return true;
                }
                if(dragstate.active)
                    dragstate.reset();
                return true;
            }
            break;

        case 2: // '\002'
            if(!dragEnabled && !pendingRelease)
                return super.onTouchEvent(motionevent);
            if(dragstate.dragging)
            {
            	int k = activePointerId;
                if(-1 == k)
                    return false;
                int l = motionevent.findPointerIndex(k);
                // Offsets are measured from the touch-down point. snapBackDistance is the drawn
                // image center minus the item view's current center, which changes after swaps
                // move the view.
                int i1 = (int)(motionevent.getX(l) - (float)touchDownX);
                int j1 = (int)motionevent.getY(l) - touchDownY;
                dragstate.offsetX = i1;
                dragstate.snapBackDistanceX = dragstate.startCenterX - (int)(dragstate.itemView.getX() + dragstate.itemView.getWidth() / 2) + dragstate.offsetX;
                dragstate.offsetY = j1;
                dragstate.snapBackDistanceY = dragstate.startCenterY - (int)(dragstate.itemView.getY() + dragstate.itemView.getHeight() / 2) + dragstate.offsetY;
                invalidate();
                int k1 = dragstate.itemId;
                int l1 = dragstate.startCenterX + dragstate.offsetX;
                int k2 = dragstate.startCenterY + dragstate.offsetY;
                int k3 = dragstate.itemWidth;
                int l3 = dragstate.itemHeight;
                // find the icon the dragged item is currently over
                Iterator iterator = iconPositions.iterator();
                IconPosition iconposition = null;
                while(iterator.hasNext())
                {
                	IconPosition ip = (IconPosition)iterator.next();
                	if(k1 == ip.id)
                		continue;
                	int i5 = ip.centerY - k2;
                	if((Math.abs(ip.centerX - l1) < k3 / 2) && (Math.abs(i5) < l3 / 2))
                	{
                		iconposition = ip;
                		break;
                	}
                }
                View swapView = iconposition != null ? findViewById(iconposition.id) : null;
                if(iconposition != null && swapView != null)
                {
                    // Swapping is done only when the hit icon has a different child index; any
                    // running animators of the target are cancelled first.
                    if (dragstate.itemIndex != iconposition.index){
                        int i4 = dragstate.itemId;                        
                        if(iconposition.animatorX != null)
                            iconposition.animatorX.cancel();
                        if(iconposition.animatorY != null)
                            iconposition.animatorY.cancel();
                        
                        float old_Px = iconposition.centerX;
                        float old_Py = iconposition.centerY;
                        // Removing the lower index first shifts the higher one down by one: drag
                        // at 5 onto 2 removes 2, then 4 (old 5), then inserts the item at 2 and
                        // the target at 5, so the two trade places.
                        if(dragstate.itemIndex > iconposition.index)
                        {
                        	removeViewAt(iconposition.index);
                        	removeViewAt(dragstate.itemIndex - 1);
                        	addView(dragstate.itemView, iconposition.index);
                        	addView(swapView, dragstate.itemIndex);
                        } else
                        {
                        	removeViewAt(dragstate.itemIndex);
                        	removeViewAt(iconposition.index - 1);
                            addView(swapView, dragstate.itemIndex);
                            addView(dragstate.itemView, iconposition.index);
                        }                        
                        Integer k_integer=i4;                                 
                        // The IDs trade places in iconOrder too: [2,4,8] swapping 2 and 8 gives p1
                        // 0 and p2 2, then [8,4,8] after the first add and [8,4,2] at the end.
                        // Both IDs must be in the list, or indexOf returns -1 and remove throws.
                        int p1p2 = iconOrder.indexOf(k_integer);// position of p1
                        int p2 = iconOrder.indexOf(iconposition.id);// position of p2
                        iconOrder.remove(p1p2);
                        iconOrder.add(p1p2, Integer.valueOf(iconposition.id));
                        iconOrder.remove(p2);
                        iconOrder.add(p2, Integer.valueOf(i4));

                        // The dragged item now occupies the target's old index.
                        dragstate.itemIndex = iconposition.index;
                        
                        ViewTreeObserver viewtreeobserver = swapView.getViewTreeObserver();
                        // The pre-draw listener on the swapped view gets the target's old center
                        // and the dragged ID; both listeners run before the next frame after the
                        // relayout.
                        viewtreeobserver.addOnPreDrawListener(new ReorderPreDrawListener(this, viewtreeobserver, swapView , old_Px, old_Py,i4 ));
                        ViewTreeObserver viewtreeobserver1 = dragstate.itemView.getViewTreeObserver();
                        viewtreeobserver1.addOnPreDrawListener(new ContainerPreDrawListener(this, viewtreeobserver1));
                        return true;
                    }
                }
                return true;
            }
            break;
            
        default:
            return false;

        // Cancel ends tracking like a release, snapping back a moving drag but returning false.
        case 3: // '\003'
            touchDownX = -1;
            touchDownY = -1;
            pendingRelease = false;
            activePointerId = -1;
            if(dragstate.dragging)
            {
                startSnapBack();
                return false;
            }
            if(dragstate.active)
            {
                dragstate.reset();
                return false;
            }
            break;
        }
        return false;
    }
    public final long getAnimationDuration(float f)
    {
        // Duration is 150 ms per iconDensityPx of distance, clamped to 150..300 ms: with 40 px per
        // unit, 60 px gives 225 ms, 10 px gives 150 and 200 px gives 300.
        return Math.min(300L, Math.max(150L, (long)(150F * Math.abs(f) / iconDensityPx)));
    }
    @Override
    public final void removeAllViews(){
    	int childCount = getChildCount();
		for (int i = 0; i < childCount; i++)
		{
			// Listeners are detached before the children are removed, and the index map is cleared
			// with them.
			getChildAt(i).setOnLongClickListener(null);
			getChildAt(i).setOnTouchListener(null);
		}
		super.removeAllViews();
		viewsByIndex.clear();
    }
    
    // animates the dragged item back to its slot
    public final void startSnapBack()
    {
        DragState dragstate = dragState;
        // The drag ends: the icons' new order is stored as the settings keep it (the preference
        // migrations' "toolbar_icons"), which the next input view is built in.
        ExceptionUtils.putString(((ToolbarController) host).mPreferences, "toolbar_icons",
                CollectionUtils.joinToString(iconOrder, "|", null, null, null, 62));
        int i = dragstate.offsetX;
        // Each axis animates from the current offset to offset minus its snap-back distance, which
        // puts the image over the item's slot, each with its own duration; the update and end
        // listeners are tagged 0 for X and 1 for Y.
        dragstate.snapBackAnimatorX = ValueAnimator.ofFloat(i, i - dragstate.snapBackDistanceX).setDuration(getAnimationDuration(dragstate.snapBackDistanceX));
        int j = dragstate.offsetY;
        dragstate.snapBackAnimatorY = ValueAnimator.ofFloat(j, j - dragstate.snapBackDistanceY).setDuration(getAnimationDuration(dragstate.snapBackDistanceY));
        dragstate.snapBackAnimatorX.addUpdateListener(new ToolbarAnimationListener(this, (byte) 0));
        dragstate.snapBackAnimatorY.addUpdateListener(new ToolbarAnimationListener(this, (byte) 1));
        dragstate.snapBackAnimatorX.addListener(new SnapBackListener(this, (byte) 0));
        dragstate.snapBackAnimatorY.addListener(new SnapBackListener(this, (byte) 1));
        AnimatorSet set = new AnimatorSet();
        // Both axes run together; dispatchDraw keeps drawing the image while both animators exist.
        set.playTogether(dragstate.snapBackAnimatorX, dragstate.snapBackAnimatorY);
        set.start();
    }
    
    public void setHost(ToolbarHost toolbarhost)
    {
        host = toolbarhost;
    }

    public void setOriginalToolbarIconIds(List<Integer> list)
    {
    	// Replaces the order used for swaps and saving; it must list the IDs of the draggable
    	// icons.
    	iconOrder.clear();
        iconOrder.addAll(list);
    }

    /**
     * These counts change how onLayout and onDraw split children; no layout is requested here.
     */
    public void setGroupOneIconSize(int i)
    {
        groupOneIconCount = i;
    }

    public void setGroupTwoIconSize(int i)
    {
        groupTwoIconCount = i;
    }

    public void setGroupBottomIconSize(int i)
    {
        groupBottomIconCount = i;
    }

    @Override
    public void setIconFocusId(int viewid)
    {
        // The view is redrawn only when the focus actually changes, but a global layout listener
        // is added on every call for a FrameLayout with a live observer.
        View view = findViewById(viewid);
        if(view != null && iconFocusId != viewid)
        {
            iconFocusId = viewid;
            invalidate();
        }
        if(view != null && (view instanceof FrameLayout) && view.getViewTreeObserver().isAlive())
        {
            ViewTreeObserver viewtreeobserver = view.getViewTreeObserver();
            viewtreeobserver.addOnGlobalLayoutListener(new IconFocusLayoutListener(this, view, (byte)1));
        }
    }

    public final void setDragMode(boolean flag)
    {
        // Changing the anchoring changes the stored height; MATCH_PARENT becomes a spec of
        // 0x1fffffff with mode 0 (UNSPECIFIED) before a new layout is requested.
        if(flag != isAnchoredBottom)
        {
            isAnchoredBottom = flag;
            int i = getDesiredHeight();
            if(i == ViewGroup.LayoutParams.MATCH_PARENT)
                i = MeasureSpec.makeMeasureSpec(0x1fffffff, 0);
            clearAnimation();
            height = i;
            requestLayout();
        }
    }

    /**
     * Must match how many children before group two get no icon position, or onDraw reads the
     * wrong entries.
     */
    public void setNumberIconNotMove(int number)
    {
        numberIconOffset = number;
    }
}
