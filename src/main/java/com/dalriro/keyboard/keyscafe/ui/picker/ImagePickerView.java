/*
 * Draws one drawable scaled to fit the view and centred, and turns touches on the image into
 * extraction requests. updateDrawableBounds picks the scale from the aspect ratios, sets a
 * translation in imageMatrix and records the image's on-screen rectangle in drawableBounds; onDraw
 * applies that same matrix. Down and move touches inside that rectangle are emitted into
 * extractChannel as points relative to the image's top-left corner. The flow built from that
 * channel is what getMExtractBitmapAsFlow hands out. The bitmaps, paint and matrix used for
 * extraction are created lazily and reached through the static accessors.
 */
package com.dalriro.keyboard.keyscafe.ui.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import unnamed.AttrIds;
import unnamed.DensityUtils;
import unnamed.EventFlows;
import unnamed.FlowCombiner;
import unnamed.FlowOperators;
import unnamed.OverflowStrategy;
import unnamed.PurchaseEffect;
import unnamed.SwitchedValueFactory;
import unnamed.UiTaskCoroutine;

public final class ImagePickerView extends View {
    /**
     * 30 dp converted to pixels for the current display density.
     */
    public static final int DEFAULT_PADDING = DensityUtils.dpToPx((int) 30);
    /** The handle's radius: the extracted area is centred on the touch point, padding wide each way. */
    public static final int HANDLE_RADIUS = DEFAULT_PADDING;
    public static final float DEFAULT_CORNER_RADIUS = DensityUtils.dpToPx(20.0f);
    public static final float DEFAULT_STROKE_WIDTH = DensityUtils.dpToPx(3.0f);
    public float touchX;
    /**
     * Holds only a translation that centres the drawable; onDraw and the bounds mapping both use
     * it.
     */
    public final Matrix imageMatrix;
    public final Lazy paint;
    public final FlowCombiner extractBitmapFlow;
    public final Lazy extractBitmapLazy;
    public final Lazy partBitmapLazy;
    public final Lazy extractMatrixLazy;
    /**
     * Carries touch points to the extraction flow. tryEmit never suspends, and under the
     * drop-oldest strategy a new point displaces the oldest buffered one instead of being refused.
     */
    public final MutableSharedFlow extractChannel;
    /**
     * The drawable's bounds after imageMatrix, in view coordinates; touches outside it are
     * ignored.
     */
    public final RectF drawableBounds;
    public int drawableResId;
    public Drawable drawable;

    // Accessors for the extraction lambdas outside this class.
    public static final Bitmap extractBitmapOf(ImagePickerView view) {
        return view.getMExtractBitmap();
    }

    public static final Matrix extractMatrixOf(ImagePickerView view) {
        return view.getMExtractMatrix();
    }

    public static final Paint paintOf(ImagePickerView view) {
        return view.getMPaint();
    }

    public static final Bitmap partBitmapOf(ImagePickerView view) {
        return view.getMPartBitmap();
    }

    private final Bitmap getMExtractBitmap() {
        Object value = extractBitmapLazy.getValue();
        return (Bitmap) value;
    }

    private final Matrix getMExtractMatrix() {
        return (Matrix) extractMatrixLazy.getValue();
    }

    private final Paint getMPaint() {
        return (Paint) paint.getValue();
    }

    private final Bitmap getMPartBitmap() {
        Object value = partBitmapLazy.getValue();
        return (Bitmap) value;
    }

    public final void handleTouchPoint(float x, float y) {
        float offsetX;
        float offsetY;
        RectF rectF = drawableBounds;
        // Example: an image shown at left 0, top 500 with a touch at (300, 700) gives the point
        // (300, 200). The values are displayed pixels, not the drawable's intrinsic pixels.
        if (rectF.contains(x, y)) {
            offsetX = x - rectF.left;
            offsetY = y - rectF.top;
        } else {
            return;
        }
        PointF extractRequest = new PointF(offsetX, offsetY);
        extractChannel.tryEmit(extractRequest);
    }

    /**
     * Called from the constructor before layout, while the size is zero, and again from onLayout
     * once the size is known; with no drawable it changes nothing.
     */
    public final void updateDrawableBounds() {
        Drawable target = this.drawable;
        if (target != null) {
            // When the drawable is relatively wider than the view, it is scaled to the view width
            // and centred vertically; otherwise it is scaled to the view height and centred
            // horizontally. Example: a 1000x2000 view and an 800x800 drawable give scale 1.25,
            // height 1000, and a downward shift of 500.
            float width = getWidth() * 1.0f;
            float viewRatio = width / getHeight();
            float intrinsicWidth = target.getIntrinsicWidth() * 1.0f;
            float drawableRatio = intrinsicWidth / target.getIntrinsicHeight();
            Rect source = new Rect(0, 0, getWidth(), getHeight());
            Matrix dest = this.imageMatrix;
            if (drawableRatio > viewRatio) {
                float intrinsicWidth2 = getWidth() * 1.0f;
                float width2 = intrinsicWidth2 / target.getIntrinsicWidth();
                float width3 = target.getIntrinsicHeight() * width2;
                target.setBounds(0, 0, getWidth(), (int) width3);
                dest.setTranslate(0.0f, -((width3 / 2.0f) - (source.height() / 2.0f)));
            } else {
                float height = getHeight() * 1.0f;
                float height2 = height / target.getIntrinsicHeight();
                float width4 = target.getIntrinsicWidth() * height2;
                target.setBounds(0, 0, (int) width4, getHeight());
                float f = width4 / 2.0f;
                dest.setTranslate(-(f - (source.width() / 2.0f)), 0.0f);
            }
            Drawable drawable = this.drawable;
            // Bounds are set in drawable space and then mapped through the matrix, so
            // drawableBounds matches what onDraw paints.
            drawableBounds.set(drawable.getBounds());
            imageMatrix.mapRect(drawableBounds);
        }
    }

    public final Flow getMExtractBitmapAsFlow() {
        return extractBitmapFlow;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Restored in finally, so the matrix never carries over into later drawing, even if draw
        // throws.
        int save = canvas.save();
        canvas.concat(imageMatrix);
        try {
            Drawable drawable = this.drawable;
            if (drawable != null) {
                drawable.draw(canvas);
            }
        } finally {
            canvas.restoreToCount(save);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateDrawableBounds();
        invalidate();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        // 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is ACTION_MOVE. Returning true for down is what
        // keeps the following move events coming to this view; up and all other actions return
        // false.
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked != 2) {
                    return false;
                }
                handleTouchPoint(event.getX(), event.getY());
                return true;
            }
            return false;
        }
        touchX = event.getX();
        handleTouchPoint(touchX, event.getY());
        return true;
    }

    public ImagePickerView(Context context) {
        this(context, null);
    }

    /**
     * With null attrs, as from the one-argument constructor, no resource id is found and no
     * drawable is loaded.
     */
    public ImagePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Matrix matrix = new Matrix();
        this.imageMatrix = matrix;
        this.paint = LazyKt.lazy(new SwitchedValueFactory((byte) 4));
        MutableSharedFlow flowOfOne = EventFlows.create(1, 1, OverflowStrategy.DROP_OLDEST);
        this.extractChannel = flowOfOne;
        // Each point emitted into extractChannel passes through this transform, which is given
        // this view; the combiner's output is the extraction flow.
        final Flow initialGate = FlowOperators.transform(flowOfOne, new UiTaskCoroutine((byte) 3, null, this));
        this.extractBitmapFlow = new FlowCombiner(initialGate, new PurchaseEffect(2, null, (byte) 4));
        this.extractBitmapLazy = LazyKt.lazy(new SwitchedValueFactory((byte) 5));
        this.partBitmapLazy = LazyKt.lazy(new SwitchedValueFactory((byte) 6));
        this.extractMatrixLazy = LazyKt.lazy(new SwitchedValueFactory((byte) 7));
        this.drawableBounds = new RectF();
        // The first attribute of AttrIds.BASE_ATTRS (android:src) supplies the drawable resource,
        // and 0 means none. The array is recycled right after it is read.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, AttrIds.BASE_ATTRS);
        this.drawableResId = styledAttributes.getResourceId(0, 0);
        styledAttributes.recycle();
        if (drawableResId != 0) {
            this.drawable = getContext().getDrawable(drawableResId);
        }
        updateDrawableBounds();
        invalidate();
    }
}
