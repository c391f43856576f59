/*
 * Holds a shape's four corner treatments, four corner sizes and four edge treatments, and turns
 * XML attributes into a ShapeAppearanceBuilder. fromAttributes resolves a shape style plus an
 * optional overlay into a themed context. It then reads one shared corner family and size and lets
 * each corner override them. readCornerSize converts a dimension or fraction attribute into a size
 * object. isRoundRect tests the held values against a rectangle, and copy moves them into a new
 * builder.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ShapeAppearanceValues {
    /**
     * Edge and size fields must be non-null when isRoundRect runs, since it dereferences them. A
     * null corner there just makes the instanceof test, and so the result, false.
     */
    public com.google.android.material.shape.CornerTreatment topLeftCorner;
    public com.google.android.material.shape.CornerTreatment topRightCorner;
    public com.google.android.material.shape.CornerTreatment bottomRightCorner;
    public com.google.android.material.shape.CornerTreatment bottomLeftCorner;
    public EdgeSize topLeftEdgeSize;
    public EdgeSize topRightEdgeSize;
    public EdgeSize bottomRightEdgeSize;
    public EdgeSize bottomLeftEdgeSize;
    public com.google.android.material.shape.EdgeTreatment topEdge;
    public com.google.android.material.shape.EdgeTreatment rightEdge;
    public com.google.android.material.shape.EdgeTreatment bottomEdge;
    public com.google.android.material.shape.EdgeTreatment leftEdge;

    public static ShapeAppearanceBuilder fromAttributes(Context context, AttributeSet attributeSet, int i, int i2) {
        ContextThemeWrapper contextThemeWrapper;
        CornerSizeValue cornerSizeValue = new CornerSizeValue(0.0f);
        // Indices 0 and 1 hold the style and overlay resource ids, both 0 when absent. The array
        // is recycled at once because only these ids are needed.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.shapeAppearance, i, i2);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        ContextThemeWrapper contextThemeWrapper2 = new ContextThemeWrapper(context, resourceId);
        // The overlay wrapper is stacked on the style wrapper only when an overlay id exists, so
        // the overlay's values take precedence.
        if (resourceId2 != 0) {
            contextThemeWrapper = new ContextThemeWrapper(contextThemeWrapper2, resourceId2);
        } else {
            contextThemeWrapper = contextThemeWrapper2;
        }
        TypedArray obtainStyledAttributes2 = contextThemeWrapper.obtainStyledAttributes(Styleables.shapeAppearanceAttrs);
        try {
            // Index 0 is the shared family, and indices 3, 4, 2 and 1 give top-left, top-right,
            // bottom-right and bottom-left, each defaulting to it. Example: shared family 1 with
            // only index 4 set to 0 gives three corners of family 1 and a top-right corner of
            // family 0.
            int i3 = obtainStyledAttributes2.getInt(0, 0);
            int i4 = obtainStyledAttributes2.getInt(3, i3);
            int i5 = obtainStyledAttributes2.getInt(4, i3);
            int i6 = obtainStyledAttributes2.getInt(2, i3);
            int i7 = obtainStyledAttributes2.getInt(1, i3);
            // Size chain: index 5, else a zero-pixel size. Indices 8, 9, 7 and 6 then give the
            // four corners, each defaulting to index 5's result.
            EdgeSize defaultSize = readCornerSize(obtainStyledAttributes2, 5, cornerSizeValue);
            EdgeSize topLeftSize = readCornerSize(obtainStyledAttributes2, 8, defaultSize);
            EdgeSize topRightSize = readCornerSize(obtainStyledAttributes2, 9, defaultSize);
            EdgeSize bottomRightSize = readCornerSize(obtainStyledAttributes2, 7, defaultSize);
            EdgeSize bottomLeftSize = readCornerSize(obtainStyledAttributes2, 6, defaultSize);
            // Only corner families and sizes are set here; edge treatments are not touched.
            ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder();
            builder.topLeftCorner = CornerFamilyHelper.forFamily(i4);
            builder.topLeftEdgeSize = topLeftSize;
            builder.topRightCorner = CornerFamilyHelper.forFamily(i5);
            builder.topRightEdgeSize = topRightSize;
            builder.bottomRightCorner = CornerFamilyHelper.forFamily(i6);
            builder.bottomRightEdgeSize = bottomRightSize;
            builder.bottomLeftCorner = CornerFamilyHelper.forFamily(i7);
            builder.bottomLeftEdgeSize = bottomLeftSize;
            return builder;
        } finally {
            // Recycling in finally releases the array even when a read throws.
            obtainStyledAttributes2.recycle();
        }
    }

    public static EdgeSize readCornerSize(TypedArray typedArray, int i, EdgeSize fallback) {
        // A missing attribute gives a null TypedValue and goes straight to fallback.
        TypedValue value = typedArray.peekValue(i);
        if (value != null) {
            int type = value.type;
            // TYPE_DIMENSION is converted to whole pixels for the current display metrics, e.g.
            // 8dp at density 2 gives 16.
            if (type == 5) {
                return new CornerSizeValue(TypedValue.complexToDimensionPixelSize(value.data,
                        typedArray.getResources().getDisplayMetrics()));
            }
            // TYPE_FRACTION is read with base and parent base 1, so 50% becomes 0.5. Any other
            // type, such as a plain integer, uses fallback.
            if (type == 6) {
                return new FractionCornerSizeValue(value.getFraction(1.0F, 1.0F));
            }
        }
        return fallback;
    }

    /**
     * True only when all four edges are exactly EdgeTreatment (subclasses fail), all corners are
     * round, and all four sizes resolve to the same float for this rect.
     */
    public final boolean isRoundRect(RectF rectF) {
        boolean z;
        boolean z2;
        boolean z3;
        if (this.leftEdge.getClass().equals(com.google.android.material.shape.EdgeTreatment.class) && this.rightEdge.getClass().equals(com.google.android.material.shape.EdgeTreatment.class) && this.topEdge.getClass().equals(com.google.android.material.shape.EdgeTreatment.class) && this.bottomEdge.getClass().equals(com.google.android.material.shape.EdgeTreatment.class)) {
            z = true;
        } else {
            z = false;
        }
        // Sizes are compared after resolving against rectF, so a size read from a fraction and one
        // read from a dimension can match on one rect and differ on another.
        float a = this.topLeftEdgeSize.getCornerSize(rectF);
        if (this.topRightEdgeSize.getCornerSize(rectF) == a && this.bottomLeftEdgeSize.getCornerSize(rectF) == a && this.bottomRightEdgeSize.getCornerSize(rectF) == a) {
            z2 = true;
        } else {
            z2 = false;
        }
        if ((this.topRightCorner instanceof RoundCornerTreatment) && (this.topLeftCorner instanceof RoundCornerTreatment) && (this.bottomRightCorner instanceof RoundCornerTreatment) && (this.bottomLeftCorner instanceof RoundCornerTreatment)) {
            z3 = true;
        } else {
            z3 = false;
        }
        if (z && z2 && z3) {
            return true;
        }
        return false;
    }

    public final ShapeAppearanceBuilder copy() {
        // The new builder receives the same treatment and size objects as this instance, not
        // duplicates of them.
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(0);
        builder.topLeftCorner = this.topLeftCorner;
        builder.topRightCorner = this.topRightCorner;
        builder.bottomRightCorner = this.bottomRightCorner;
        builder.bottomLeftCorner = this.bottomLeftCorner;
        builder.topLeftEdgeSize = this.topLeftEdgeSize;
        builder.topRightEdgeSize = this.topRightEdgeSize;
        builder.bottomRightEdgeSize = this.bottomRightEdgeSize;
        builder.bottomLeftEdgeSize = this.bottomLeftEdgeSize;
        builder.topEdge = this.topEdge;
        builder.rightEdge = this.rightEdge;
        builder.bottomEdge = this.bottomEdge;
        builder.leftEdge = this.leftEdge;
        return builder;
    }
}
