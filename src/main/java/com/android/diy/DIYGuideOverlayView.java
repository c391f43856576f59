/*
 * Draws guide buttons over a keyboard preview and reports taps on them. Each item has a fixed
 * anchor, given as a ratio of the view size, and a direction toward one edge of the view. On every
 * measure and layout, updateFitMatrix and computeButtonPositions turn these anchors into pixel
 * geometry stored in buttonGeometry. onDraw reads that geometry and paints, for each item, a dot
 * at the anchor, a line toward the edge and a circle styled from keyboardTheme. onTouchEvent
 * hit-tests the same circles to track the pressed item and to call the listener on a tap, and map
 * insertion order sets both the draw order and the press priority.
 */
package com.android.diy;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AttrIds2;
import unnamed.BackgroundStyle;
import unnamed.ButtonGeometry;
import unnamed.ComposeContext;
import unnamed.Converter2;
import unnamed.DefaultValueProvider;
import unnamed.DensityUtils;
import unnamed.GuideAnchor;
import unnamed.GuideButtonListener;
import unnamed.ImageBackgroundStyle;
import unnamed.ItemRequest;
import unnamed.KeyValuePair;
import unnamed.KotlinIntrinsics;
import unnamed.PairMapBuilder;
import unnamed.SolidBackgroundStyle;

public final class DIYGuideOverlayView
extends View {
    public static final int DEFAULT_STATE;
    public GuideButtonListener guideButtonListener;
    /**
     * Item under the finger since ACTION_DOWN, otherwise null; onDraw fills its circle in place of
     * the themed style.
     */
    public ItemRequest pressedGuideButton;
    /**
     * Down position, kept so that ACTION_UP can measure how far the finger moved and hit-test
     * where the press began.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * Item-to-anchor map in insertion order, fixed at construction; that order sets draw order and
     * press priority, where the last match wins.
     */
    public final LinkedHashMap buttonAnchors;
    /**
     * Pixel geometry for each item, rebuilt by computeButtonPositions; onDraw expects an entry for
     * every anchor.
     */
    public final LinkedHashMap buttonGeometry;
    /**
     * Source of each item's style, passed unchanged to the click listener.
     */
    public Converter2 keyboardTheme;
    public final Lazy paintLazy;
    public final int outlineColor;
    /**
     * Radius of the anchor dot, 4 dp; the guide line starts half of this beyond the anchor.
     */
    public final int pointerSize;
    /**
     * Radius of each button circle, 10 dp, and also the radius of its touch target.
     */
    public final float pointerRadius;
    public final float strokeWidth;
    public final Matrix fitMatrix;
    /**
     * 80% of the button diameter, for example 16 px when pointerRadius is 10 px.
     */
    public final int iconSize;
    public final int touchSlop;
    /**
     * Taken from attribute index 0; the fit matrix insets the anchors by half of it.
     */
    public final int borderWidth;
    public final Drawable mIconImage;

    static {
        DEFAULT_STATE = 0;
    }

    public DIYGuideOverlayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // relative anchor positions on the keyboard preview and the edge each guide line leads to
        KeyValuePair[] anchors = new KeyValuePair[10];
        anchors[0] = new KeyValuePair(ItemRequest.ButtonNormal, new GuideAnchor(new Point(0, 1), new PointF(0.67941713f, 0.8675325f)));
        anchors[1] = new KeyValuePair(ItemRequest.ButtonPress, new GuideAnchor(new Point(-1, 0), new PointF(0.18397085f, 0.3116883f)));
        anchors[2] = new KeyValuePair(ItemRequest.ButtonText, new GuideAnchor(new Point(0, 1), new PointF(0.5173042f, 0.87792206f)));
        anchors[3] = new KeyValuePair(ItemRequest.FuncNormal, new GuideAnchor(new Point(-1, 0), new PointF(0.06010929f, 0.64155847f)));
        anchors[4] = new KeyValuePair(ItemRequest.FuncPress, new GuideAnchor(new Point(0, 1), new PointF(0.92714024f, 0.92467535f)));
        anchors[5] = new KeyValuePair(ItemRequest.FuncText, new GuideAnchor(new Point(0, 1), new PointF(0.100182146f, 0.8831169f)));
        anchors[6] = new KeyValuePair(ItemRequest.ToolbarIcon, new GuideAnchor(new Point(0, -1), new PointF(0.40983605f, 0.08051948f)));
        anchors[7] = new KeyValuePair(ItemRequest.ToolbarIconSelect, new GuideAnchor(new Point(0, -1), new PointF(0.57923496f, 0.08311688f)));
        anchors[8] = new KeyValuePair(ItemRequest.ToolbarBackground, new GuideAnchor(new Point(0, -1), new PointF(0.8287796f, 0.04155844f)));
        anchors[9] = new KeyValuePair(ItemRequest.KeyboardBackground, new GuideAnchor(new Point(1, 0), new PointF(0.96539164f, 0.4935065f)));
        LinkedHashMap anchorMap = new LinkedHashMap<>(PairMapBuilder.mapCapacity(10));
        PairMapBuilder.putAll(anchorMap, anchors);
        this.buttonAnchors = anchorMap;
        this.buttonGeometry = new LinkedHashMap();
        this.keyboardTheme = ComposeContext.defaultConverter();
        this.paintLazy = LazyKt.lazy(new DefaultValueProvider((byte) 24));
        this.outlineColor = Color.parseColor("#2E3234");
        this.pointerSize = DensityUtils.dpToPx(4);
        this.pointerRadius = DensityUtils.dpToPxF(10.0f);
        this.strokeWidth = DensityUtils.dpToPxF(2.0f);
        this.fitMatrix = new Matrix();
        this.iconSize = (int) (this.pointerRadius * 0.8 * 2.0);
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, AttrIds2.diyGuideOverlayView);
        this.borderWidth = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
        // getClass() acts as a null check on the drawable; its bounds are set once here, so onDraw
        // only has to translate the canvas.
        Drawable drawable = this.getContext().getDrawable(2131231122);
        drawable.getClass();
        drawable.setBounds(0, 0, this.iconSize, this.iconSize);
        this.mIconImage = drawable;
    }

    private final Paint getMPaint() {
        return (Paint) this.paintLazy.getValue();
    }

    /**
     * For each anchor, scales the ratio by the measured size and maps it through fitMatrix, then
     * derives the raw anchor, the line start just past it (center), the line end near the edge
     * (start) and the button centre (end). Example: identity matrix, 1000×500 px, density 1, ratio
     * (0.9, 0.5), direction (1, 0) give raw (900, 250), center (902, 250), start 1000 − 22 = 978
     * and end 988.
     */
    public final void computeButtonPositions() {
        this.buttonGeometry.clear();
        int w = this.getMeasuredWidth();
        int h = this.getMeasuredHeight();
        for (Map.Entry entry : (Set<Map.Entry>) this.buttonAnchors.entrySet()) {
            ItemRequest itemRequest = (ItemRequest) entry.getKey();
            GuideAnchor spec = (GuideAnchor) entry.getValue();
            float[] pts = new float[]{w * spec.ratio.x, h * spec.ratio.y};
            this.fitMatrix.mapPoints(pts);
            float coreX = pts[0] + (float) this.pointerSize / 2.0f * (float) spec.direction.x;
            float coreY = pts[1] + (float) this.pointerSize / 2.0f * (float) spec.direction.y;
            // along the anchor's direction the guide line runs to the view edge
            float edgeX = spec.direction.x != 0 ? (spec.direction.x != 1 ? 0.0f : (float) this.getMeasuredWidth()) : coreX;
            float edgeY = spec.direction.y != 0 ? (spec.direction.y != 1 ? 0.0f : (float) this.getMeasuredHeight()) : coreY;
            // Stepping back one diameter plus the stroke from the edge, then forward one radius,
            // puts the circle's inner edge exactly at the line end and keeps its stroke inside the
            // view; in the example the circle spans 978 to 998.
            float startX = edgeX + (this.pointerRadius * 2.0f + this.strokeWidth) * (float) spec.direction.x * -1.0f;
            float startY = edgeY + (this.pointerRadius * 2.0f + this.strokeWidth) * (float) spec.direction.y * -1.0f;
            float endX = startX + this.pointerRadius * (float) spec.direction.x;
            float endY = startY + this.pointerRadius * (float) spec.direction.y;
            LinkedHashMap linkedHashMap = this.buttonGeometry;
            PointF pointF = new PointF(pts[0], pts[1]);
            linkedHashMap.put(itemRequest, new ButtonGeometry(pointF, new PointF(coreX, coreY), new PointF(startX, startY), new PointF(endX, endY)));
        }
    }

    /**
     * Maps the full view rect onto a rect inset by half the border width on every side, so anchors
     * near the edges land inside the border. Example: 1000×500 px with a 4 px border gives the
     * target (2, 2, 998, 498), a scale of 0.996 in x and 0.992 in y.
     */
    public final void updateFitMatrix() {
        float halfStroke = (float) this.borderWidth / 2.0f;
        RectF src = new RectF(0.0f, 0.0f, (float) this.getMeasuredWidth(), (float) this.getMeasuredHeight());
        RectF dst = new RectF(halfStroke, halfStroke, (float) this.getMeasuredWidth() - halfStroke, (float) this.getMeasuredHeight() - halfStroke);
        this.fitMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
        this.fitMatrix.mapRect(new RectF(), src);
    }

    public final int getPointerSize() {
        return this.pointerSize;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.getMPaint().setStyle(Paint.Style.STROKE);
        Paint paint = this.getMPaint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#2962ff"));
        for (Map.Entry entry : (Set<Map.Entry>) this.buttonAnchors.entrySet()) {
            ItemRequest target = (ItemRequest) entry.getKey();
            // The dash effect set for unstyled items would carry into the next item, so each pass
            // clears it first.
            this.getMPaint().setPathEffect(null);
            this.getMPaint().setStyle(Paint.Style.FILL);
            this.getMPaint().setColor(this.outlineColor);
            Object geometryObject = this.buttonGeometry.get(target);
            // Null check: onMeasure or onLayout must already have filled in geometry for this
            // item.
            geometryObject.getClass();
            ButtonGeometry geometry = (ButtonGeometry) geometryObject;
            PointF buttonCenter = geometry.end;
            PointF pixelPos = geometry.raw;
            int save = canvas.save();
            canvas.translate(pixelPos.x, pixelPos.y);
            try {
                // Dot at the raw anchor; restoreToCount undoes the translate even if drawing
                // throws.
                canvas.drawCircle(0.0f, 0.0f, (float) this.pointerSize, this.getMPaint());
            }
            finally {
                canvas.restoreToCount(save);
            }
            paint = this.getMPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(this.outlineColor);
            float f = geometry.center.x;
            float f2 = geometry.center.y;
            float f3 = geometry.start.x;
            float f4 = geometry.start.y;
            // Line from just past the anchor to the circle's inner edge.
            canvas.drawLine(f, f2, f3, f4, this.getMPaint());
            this.getMPaint().setStyle(Paint.Style.STROKE);
            // A pressed item is drawn as a filled circle in the outline colour with a black
            // shadow, and its themed style is skipped.
            if (this.pressedGuideButton == target) {
                this.getMPaint().setStyle(Paint.Style.FILL);
                this.getMPaint().setColor(this.outlineColor);
                this.getMPaint().setShadowLayer(8.0f, 3.0f, 3.0f, -16777216);
                canvas.drawCircle(buttonCenter.x, buttonCenter.y, this.pointerRadius, this.getMPaint());
                this.getMPaint().clearShadowLayer();
                continue;
            }
            this.getMPaint().setStyle(Paint.Style.STROKE);
            BackgroundStyle buttonStyle;
            // Only KeyboardBackground takes the theme's background; every other item is wrapped as
            // a solid colour, so only KeyboardBackground can reach the image and dashed branches
            // below.
            if (target == ItemRequest.KeyboardBackground) {
                buttonStyle = this.keyboardTheme.background();
            } else {
                Integer color = KotlinIntrinsics.colorOf(this.keyboardTheme, target);
                color.getClass();
                buttonStyle = new SolidBackgroundStyle(color);
            }
            // Solid style: a filled circle in the style's colour with a shadow, then an outline
            // stroke drawn over it.
            if (buttonStyle instanceof SolidBackgroundStyle) {
                this.getMPaint().setStyle(Paint.Style.FILL);
                this.getMPaint().setColor(((SolidBackgroundStyle) buttonStyle).color);
                this.getMPaint().setShadowLayer(10.0f, 5.0f, 5.0f, -7829368);
                canvas.drawCircle(buttonCenter.x, buttonCenter.y, this.pointerRadius, this.getMPaint());
                this.getMPaint().clearShadowLayer();
                this.getMPaint().setStyle(Paint.Style.STROKE);
                this.getMPaint().setColor(this.outlineColor);
                canvas.drawCircle(buttonCenter.x, buttonCenter.y, this.pointerRadius, this.getMPaint());
                continue;
            }
            if (buttonStyle instanceof ImageBackgroundStyle) {
                this.getMPaint().setStyle(Paint.Style.STROKE);
                this.getMPaint().setColor(this.outlineColor);
                canvas.drawCircle(buttonCenter.x, buttonCenter.y, this.pointerRadius, this.getMPaint());
                // The icon is centred by moving its top-left corner half the icon size up and left
                // from the circle centre.
                float drawX = buttonCenter.x - (float) this.iconSize / 2.0f;
                float drawY = buttonCenter.y - (float) this.iconSize / 2.0f;
                int iconSave = canvas.save();
                canvas.translate(drawX, drawY);
                try {
                    this.mIconImage.draw(canvas);
                }
                finally {
                    canvas.restoreToCount(iconSave);
                }
                continue;
            }
            // items without a style yet get a dashed outline
            this.getMPaint().setPathEffect(new DashPathEffect(new float[]{DensityUtils.dpToPxF(5.0f), DensityUtils.dpToPxF(3.0f)}, 0.0f));
            this.getMPaint().setStyle(Paint.Style.STROKE);
            this.getMPaint().setColor(this.outlineColor);
            canvas.drawCircle(buttonCenter.x, buttonCenter.y, this.pointerRadius, this.getMPaint());
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Geometry is recomputed on both measure and layout, because both can change the size it
        // is derived from.
        this.updateFitMatrix();
        this.computeButtonPositions();
        this.invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.updateFitMatrix();
        this.computeButtonPositions();
        this.invalidate();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Integer action;
        if (event != null) {
            action = event.getActionMasked();
        } else {
            action = null;
        }
        boolean handled = true;
        // Action 3 is ACTION_CANCEL, 0 is ACTION_DOWN and 1 is ACTION_UP.
        if (action == null || action.intValue() != 3) {
            float touchRadius = this.pointerRadius;
            LinkedHashMap geometryMap = this.buttonGeometry;
            if (action == null || action.intValue() != 0) {
                if (action != null && action.intValue() == 1) {
                    this.pressedGuideButton = null;
                    float movedX = Math.abs(event.getX() - this.touchDownX);
                    float slop = this.touchSlop;
                    // a release close to the press counts as a click on the button that was pressed
                    if (movedX <= slop && Math.abs(event.getY() - this.touchDownY) < slop) {
                        for (Map.Entry entry : (Set<Map.Entry>) geometryMap.entrySet()) {
                            ItemRequest itemRequest = (ItemRequest) entry.getKey();
                            PointF buttonCenter = ((ButtonGeometry) entry.getValue()).end;
                            float dx = buttonCenter.x - this.touchDownX;
                            float dy = buttonCenter.y - this.touchDownY;
                            // Each item whose circle contains the down point gets its own
                            // callback, so overlapping circles fire one call per item.
                            if ((float) Math.sqrt(dy * dy + dx * dx) <= touchRadius) {
                                this.pressedGuideButton = null;
                                GuideButtonListener listener = this.guideButtonListener;
                                if (listener != null) {
                                    Converter2 theme = this.keyboardTheme;
                                    listener.onGuideButtonClick(itemRequest, theme);
                                }
                            }
                        }
                    }
                }
                handled = false;
            } else {
                this.touchDownX = event.getX();
                this.touchDownY = event.getY();
                for (Map.Entry entry : (Set<Map.Entry>) geometryMap.entrySet()) {
                    ItemRequest itemRequest = (ItemRequest) entry.getKey();
                    PointF buttonCenter = ((ButtonGeometry) entry.getValue()).end;
                    float dx = buttonCenter.x - this.touchDownX;
                    float dy = buttonCenter.y - this.touchDownY;
                    // Later matches overwrite earlier ones, so the last matching item in map order
                    // becomes the pressed one.
                    if ((float) Math.sqrt(dy * dy + dx * dx) <= touchRadius) {
                        this.pressedGuideButton = itemRequest;
                    }
                }
            }
        } else {
            this.pressedGuideButton = null;
        }
        this.invalidate();
        return handled;
    }

    public final void setOnGuideButtonClick(GuideButtonListener listener) {
        // A null listener turns click callbacks off, but presses are still tracked and drawn.
        this.guideButtonListener = listener;
    }

    public DIYGuideOverlayView(Context context) {
        this(context, null);
    }
}
