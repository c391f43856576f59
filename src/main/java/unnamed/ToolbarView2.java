/*
 * Abstract toolbar ViewGroup that styles itself from the current keyboard theme and draws a focus
 * line under the touched child. The constructor reads style attributes and takes each color, the
 * icon background and the typeface from a CustomKeyboardTheme when it supplies them, and from the
 * attributes otherwise. It then records the screen size, loads dimensions and builds paints, in
 * that order. animateToView moves the focus line with two staggered ValueAnimators whose
 * FadeAnimatorListener objects adjust the line's end offsets, and drawIndicator draws it. Disabled
 * items are kept as bits in disabledItemMask, and subclasses supply the width, height and focus
 * setter.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.settings.SettingsValues;
import com.android.inputmethod.latin.utils.ResourceUtils;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

public abstract class ToolbarView2 extends ViewGroup implements View.OnLongClickListener, View.OnTouchListener {
    public final Resources resources;
    public int defaultIconColor;
    public final int disabledIconColor;
    /**
     * Bit mask of disabled items, set and cleared through setDisableToolBarItem and
     * setEnableToolBarItem and tested by isItemDisabled, so item ids are treated as bit flags.
     */
    public int disabledItemMask;
    /**
     * Assigned before any resolveColor call, which reads it to decide whether theme values apply.
     */
    public final KeyboardTheme colorSource;
    public LatinIME latinIme;
    public final int iconColor;
    public int focusIconColor;
    public final int lineColor;
    public int backgroundColor;
    /**
     * Id of the child under the focus line; drawIndicator draws only while it is above 0.
     */
    public int iconFocusId;
    public final Drawable iconBackground;
    public final int descriptionTextColor;
    public Typeface keyTypeface;
    public int padding;
    /**
     * Center of the last focused child in this view's coordinates; both lastCenterX and
     * lastCenterY start at 0.
     */
    public float lastCenterX;
    public float lastCenterY;
    /**
     * Both offsets are horizontal: indicatorOffsetX shifts the line's left end and
     * indicatorOffsetY its right end.
     */
    public float indicatorOffsetX;
    public float indicatorOffsetY;
    public int indicatorWidth;
    /**
     * Height of the strip. It also sets the y position of the focus line and the lower limit for
     * accepted touches when the toolbar is not anchored at the bottom.
     */
    public int stripHeight;
    public int bottomInset;
    /**
     * Height requested by onMeasure before it is resolved against the parent's spec.
     */
    public int height;
    public boolean toolBarDisabled;
    public int itemFlags;
    public boolean isAnchoredBottom;
    public boolean showingMainKeyboard; // Whether the main keyboard is currently showing.
    public Paint fillPaint;
    public Paint strokePaint;
    public Paint focusPaint;
    public SettingsValues settings;
    /**
     * Size of the default display, read once in the constructor; the fields are final, so they
     * keep the size from construction.
     */
    public final int displayWidth;
    public final int displayHeight;

    public ToolbarView2(final Context context, final AttributeSet attrs) {
        // R.attr.toolbarViewStyle is the default style attribute, and the same attribute is passed
        // again when reading the typed array.
        super(context, attrs, R.attr.toolbarViewStyle);
        keyTypeface = null;

        final ThemeHolder themeHolder = ((AppComponent) EntryPoints.get(context, ThemeEntryPoint.class)).themeHolder();
        indicatorOffsetX = 0f;
        indicatorOffsetY = 0f;
        isAnchoredBottom = false;
        bottomInset = 0;
        toolBarDisabled = false;
        disabledItemMask = 0;
        itemFlags = 0;

        resources = getResources();
        // The indices read below (1, 2, 4, 5 and 7 to 12) point into StyleableArrays.toolbarView,
        // so reordering that array changes which attribute each read gets.
        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableArrays.toolbarView, R.attr.toolbarViewStyle, R.style.ToolbarDemoView);
        final boolean autoColors = a.getBoolean(1, false);
        padding = a.getDimensionPixelSize(4, 0);
        // Both branches take the current theme; the auto-color branch goes through the holder
        // provider instead of the holder fetched above.
        if(autoColors) {
            KeyboardTheme keyboardThem = ((ThemeHolder) ((AppComponent) EntryPoints.get(context, ThemeEntryPoint.class)).themeHolderProvider.get()).getCurrentTheme();
            colorSource = keyboardThem;
        } else {
            KeyboardTheme colorSourceTheme = themeHolder.getCurrentTheme();
            colorSource = colorSourceTheme;
        }
        // Each resolveColor call prefers the theme's value for the named key, then the attribute
        // at the given index, then the resource default.
        descriptionTextColor = resolveColor(5, resources.getColor(R.color.tool_bar_description_text_color_default), a, "toolBarDescriptionTextColor");
        iconColor = resolveColor(7, resources.getColor(R.color.tool_bar_text_icon_color_default), a, "toolBarIconColor");
        lineColor = resolveColor(8, resources.getColor(R.color.tool_bar_text_icon_color_default), a, "toolBarLineColor");
        disabledIconColor = resolveColor(9, resources.getColor(R.color.tool_bar_text_icon_dim_color_default), a, "toolBarTextDisableIconColor");
        // Uses the same index and key as iconColor; only the fallback resource differs, so the two
        // match whenever the theme or the attribute supplies a value.
        defaultIconColor =resolveColor(7, resources.getColor(R.color.toolbar_icon_color_lxx_light), a, "toolBarIconColor");
        focusIconColor = resolveColor(11, resources.getColor(R.color.toolbar_icon_focus_default), a, "toolbarFocusIconColor");
        backgroundColor = resolveColor(10, resources.getColor(R.color.toolbar_icon_focus_default), a, "toolBarViewBg");

        if (colorSource instanceof CustomKeyboardTheme) {
            // Custom themes may specify an optional "toolbarIconBackground" drawable resource; falls back to the style default if not provided.
            final CustomKeyboardTheme customTheme = (CustomKeyboardTheme) colorSource;
            final ThemeResolver themeResolver = customTheme.themeResolver;
            final Drawable iconBg = themeResolver.getDrawable(getContext(), Bezier.concat("ToolbarView.", themeResolver.getThemeName()), "toolbarIconBackground");
            iconBackground = iconBg != null ? iconBg : a.getDrawable(12);
        } else {
            iconBackground = a.getDrawable(12);
        }

        // Resolve the font typeface in this order:
        //   1. Custom theme property "keyFont" resolved via ThemeResolver (custom themes only)
        //   2. Font resource from the view's style attributes
        //   3. null
        Typeface resolvedFont = null;
        if (colorSource instanceof CustomKeyboardTheme) {
            final CustomKeyboardTheme customTheme = (CustomKeyboardTheme) colorSource;
            final ThemeResolver themeResolver = customTheme.themeResolver;
            resolvedFont = themeResolver.getTypeface("ToolbarView." + themeResolver.getThemeName(), "keyFont");
        }
        if (resolvedFont == null) {
            final int fontResId = a.getResourceId(2, -1);
            // -1 is the default passed to getResourceId, so it means no font attribute was set.
            Typeface xmlFont = fontResId != -1 ? FontLoader.load(getContext(), fontResId) : null;
            if (xmlFont != null) resolvedFont = xmlFont;
        }
        keyTypeface = resolvedFont;
        resources.getDimension(R.dimen.toolbar_expand_padding_top);
        // Every attribute read comes before recycle; the TypedArray must not be used after this
        // call.
        a.recycle();

        // settings is assigned inside the argument, so it holds Settings.INSTANCE.current from
        // here on, and bottomInset starts at the keyboard height for those settings.
        bottomInset = ResourceUtils.getKeyboardHeight(resources, settings = Settings.INSTANCE.current);

        final WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        final Display display = windowManager.getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        displayWidth = size.x;
        displayHeight = size.y;

        // initPaints copies the colors resolved above, so it has to run after them.
        loadDimensions();
        initPaints();
    }

    // ── Paint initialisation ───────────────────────────────────────────────
    /** Creates the paints used for drawing the toolbar. */
    public void initPaints() {
        // Background fill
        fillPaint = new Paint();
        // Each paint keeps a copy of its color, so a later change to backgroundColor, lineColor or
        // focusIconColor shows only after initPaints runs again.
        fillPaint.setColor(backgroundColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        // Line paint
        strokePaint = new Paint();
        strokePaint.setColor(lineColor);
        strokePaint.setStrokeWidth(1);

        // Focus line paint (used by drawIndicator)
        focusPaint = new Paint();
        focusPaint.setColor(focusIconColor);
        // The focus line is 5 pixels thick, against the 1-pixel divider line.
        focusPaint.setStrokeWidth(5);
    }

    // ── Focus indicator ────────────────────────────────────────────────────

    public final void drawIndicator(final Canvas canvas) {
        // Drawn only while a child holds focus and the main keyboard is hidden. With lastCenterX
        // 200, indicatorWidth 80 and both offsets 0, the line runs from x 160 to x 240 at y
        // stripHeight - 2.
        if (iconFocusId > 0 && !showingMainKeyboard) {
            final float focusLineAtX = (lastCenterX - indicatorWidth / 2f) + indicatorOffsetX;
            canvas.drawLine(focusLineAtX,
                    (stripHeight - 1f) - 1f,
                    (lastCenterX + indicatorWidth / 2f) + indicatorOffsetY,
                    (stripHeight - 1f) - 1f,
                    focusPaint);
        }
    }

    public final void animateToView(final View view) {
        if (isAnchoredBottom) {
            // When anchored at the bottom, latinIme must already be set through setListener, or
            // this dereferences null.
            bottomInset = latinIme.bottomInset;
        }

        final int id = view.getId();

        // Ignore id 4096/8192
        if (id == 4096 || id == 8192 || iconFocusId == id) return;

        // Center of the touched view in this view's coordinates, compared below with the stored
        // center.
        final float touchedIconX = view.getX() + view.getWidth() / 2f;
        final float touchedIconY = view.getY() + view.getHeight() / 2f;

        // Ignore the same icon as previous
        if (touchedIconX == lastCenterX && touchedIconY == lastCenterY) return;

        // Ignore drag out of icons
        int botTolerance = stripHeight;
        // When anchored at the bottom, the limit becomes displayHeight - bottomInset: with 2000
        // and 800 the limit is 1200, so a center at y 1250 is ignored.
        if (isAnchoredBottom) {
            botTolerance = displayHeight - bottomInset;
        }
        if (touchedIconY > botTolerance) {
            return;
        }

        // Focus moves before the direction test. If the new center shares lastCenterX but not
        // lastCenterY, the id changes while neither branch runs and the stored center stays put.
        iconFocusId = id;

        final float oldIconLeftX = lastCenterX - indicatorWidth / 2f;
        final float oldIconRightX = lastCenterX + indicatorWidth / 2f;
        final float newIconLeftX = touchedIconX - indicatorWidth / 2f;
        final float newIconRightX = touchedIconX + indicatorWidth / 2f;

        if (touchedIconX < lastCenterX) {
            // Both values equal lastCenterX - touchedIconX, because both ends use the same width:
            // moving from center 300 to 100 with width 80 gives 260 - 60 = 200 and 340 - 140 =
            // 200.
            final float startAnimBy = oldIconLeftX - newIconLeftX;
            final float endAnimBy = oldIconRightX - newIconRightX;
            // With lastCenterX moved to the new center below, these offsets keep the drawn line at
            // its old place until the listeners change them.
            indicatorOffsetX = startAnimBy;
            indicatorOffsetY = endAnimBy;

            final ValueAnimator anim1 = ValueAnimator.ofFloat(0, 1);
            anim1.setDuration(300);
            // Moving left, the first animator gets the left-end value with mode 0, and the one
            // started 150 ms later gets the right-end value with mode 1.
            anim1.addUpdateListener(new FadeAnimatorListener(this, startAnimBy, (byte) 0));
            final ValueAnimator anim2 = ValueAnimator.ofFloat(0, 1);
            anim2.setStartDelay(150);
            anim2.setDuration(300);
            anim2.addUpdateListener(new FadeAnimatorListener(this, endAnimBy, (byte) 1));
            // The center is stored before the animators start, so every update reads the offsets
            // against the new center.
            lastCenterX = touchedIconX;
            lastCenterY = touchedIconY;
            anim1.start();
            anim2.start();
        } else if (touchedIconX > lastCenterX) {
            final float startAnimBy = oldIconLeftX - newIconLeftX;
            final float endAnimBy = oldIconRightX - newIconRightX;
            indicatorOffsetX = startAnimBy;
            indicatorOffsetY = endAnimBy;

            final ValueAnimator anim1 = ValueAnimator.ofFloat(0, 1);
            anim1.setDuration(300);
            // Moving right, the order flips: the first animator gets the right-end value with mode
            // 2, and the delayed one gets the left-end value with mode 3.
            anim1.addUpdateListener(new FadeAnimatorListener(this, endAnimBy, (byte) 2));
            final ValueAnimator anim2 = ValueAnimator.ofFloat(0, 1);
            anim2.setStartDelay(150);
            anim2.setDuration(300);
            anim2.addUpdateListener(new FadeAnimatorListener(this, startAnimBy, (byte) 3));
            lastCenterX = touchedIconX;
            lastCenterY = touchedIconY;
            anim1.start();
            anim2.start();
        }
    }

    public void loadDimensions() {
        final Resources res = resources;
        stripHeight = (int) res.getDimension(R.dimen.config_suggestions_strip_height);
        // Both read the same dimension, so the focus line is as wide as the strip is tall.
        indicatorWidth = (int) res.getDimension(R.dimen.config_suggestions_strip_height);
    }

    /**
     * True when every bit of itemId is already in the mask. With mask 0b0110, itemId 0b0010 gives
     * true, while 0b0011 gives 0b0111 and so false; itemId 0 is always true.
     */
    public final boolean isItemDisabled(final int itemId) {
        return (disabledItemMask | itemId) == disabledItemMask;
    }

    public final boolean isVisibleNow() {
        return getVisibility() == View.VISIBLE;
    }

    public int getIconFocusTag() {
        return iconFocusId;
    }

    /**
     * Looks up key under "ToolbarView." plus the theme name. A null result, or a theme that is not
     * a CustomKeyboardTheme, falls back to the attribute at resourceIndex and then to
     * defaultColor.
     */
    public final int resolveColor(final int resourceIndex, final int defaultColor, final TypedArray typedArray,
                  final String key) {
        if (colorSource instanceof CustomKeyboardTheme) {
            final CustomKeyboardTheme customTheme = (CustomKeyboardTheme) colorSource;
            final ThemeResolver themeResolver = customTheme.themeResolver;
            final Integer themeColor = themeResolver.getColor("ToolbarView." + themeResolver.getThemeName(), key);
            if (themeColor != null) {
                return themeColor;
            }
        }
        return typedArray.getColor(resourceIndex, defaultColor);
    }

    public abstract int getToolbarWidth();

    public abstract int getToolBarHeight();

    public abstract void setIconFocusId(int focusId);

    public void setDisableToolBar(final boolean disabled) {
        toolBarDisabled = disabled;
    }

    /**
     * Only calls with one or two ids change the mask; any other count just redraws.
     */
    public void setDisableToolBarItem(int... ids) {
        if (ids.length == 1) {
            disabledItemMask |= ids[0];
        } else if (ids.length == 2) {
            disabledItemMask |= ids[0] | ids[1];
        }

        // Redraws so that items can show their new disabled state.
        invalidate();
    }

    public void setEnableToolBarItem(int... ids) {
        if (ids.length == 1) {
            // Clears only the given bits; other disabled items stay disabled.
            disabledItemMask &= ~ids[0];
        } else if (ids.length == 2) {
            disabledItemMask &= ~ids[0];
            disabledItemMask &= ~ids[1];
        }

        invalidate();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Refreshes settings, replacing the value taken in the constructor.
        settings = Settings.INSTANCE.current;
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int count = getChildCount();
        int measuredWidth = 0;
        int measuredHeight = 0;
        int measuredState = 0;
        int totalWidth = 0;
        int currentRow = 0;
        // Each child that is not GONE is measured with the parent's specs, and its measured state
        // is merged for the final height resolution.
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (ToolbarIdSet.ids.contains(child.getId())) {
                totalWidth += child.getMeasuredWidth();
                if (totalWidth / displayWidth > currentRow) {
                    child.getMeasuredHeight();
                    currentRow++;
                } else {
                    child.getMeasuredHeight();
                }
            }
            measuredState = View.combineMeasuredStates(measuredState, child.getMeasuredState());
        }

        // The width is the spec's size whatever its mode, while the height comes from the height
        // field.
        measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = height;

        // Fall back to the toolbar width when no width is given
        if (measuredWidth <= 0) {
            measuredWidth = getToolbarWidth();
        }

        // Only the height is resolved against the spec; the merged child state is shifted into the
        // height-state bits first.
        setMeasuredDimension(measuredWidth,
                View.resolveSizeAndState(measuredHeight, heightMeasureSpec, measuredState << View.MEASURED_HEIGHT_STATE_SHIFT));
    }

    public void setListener(final LatinIME latinIme) {
        this.latinIme = latinIme;
    }

    public void setShowingMainKeyboard(final boolean showingMainKeyboard) {
        // Redraws only on a real change, which lets drawIndicator show or hide the focus line.
        if (this.showingMainKeyboard != showingMainKeyboard) {
            this.showingMainKeyboard = showingMainKeyboard;
            invalidate();
        }
    }
}
