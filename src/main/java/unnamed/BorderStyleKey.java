/*
 * Immutable key for a key-border style, made of two flags, a color int and a stroke width in
 * pixels. copy builds a changed instance by choosing, field by field, between the new arguments
 * and the source key. equals and hashCode both cover all four fields, and equals compares the
 * stroke with Float.compare.
 */
package unnamed;

public final class BorderStyleKey {
    public final boolean normalKey;
    public final boolean functionKey;
    public final int color;
    public final float strokePx;

    public static final float HALF_STROKE_PX = FloatBoxer.box(0.5F);
    public static final float DOUBLE_STROKE_PX = FloatBoxer.box(2.0F);
    public static final float UNIT_STROKE_PX = FloatBoxer.box(1.0F);

    public BorderStyleKey(boolean normalKey, boolean functionKey, int color, float strokePx) {
        super();
        this.normalKey = normalKey;
        this.functionKey = functionKey;
        this.color = color;
        this.strokePx = strokePx;
    }

    // Each set bit in mask keeps the source key's value for that field
    public static BorderStyleKey copy(BorderStyleKey key, boolean normalKey, boolean functionKey, int color, float strokePx, int mask) {
        // Bits 1, 2, 4 and 8 map to normalKey, functionKey, color and strokePx. For example, mask
        // 12 keeps the source color and stroke and takes both flags from the arguments, while mask
        // 0 builds purely from the arguments.
        if ((mask & 1) != 0) {
            normalKey = key.normalKey;
        }

        if ((mask & 2) != 0) {
            functionKey = key.functionKey;
        }

        if ((mask & 4) != 0) {
            color = key.color;
        }

        if ((mask & 8) != 0) {
            strokePx = key.strokePx;
        }

        return new BorderStyleKey(normalKey, functionKey, color, strokePx);
    }

    @Override
    public String toString() {
        return "DIYBorderKey(normalKey=" + this.normalKey + ", functionKey=" + this.functionKey + ", color=" + this.color + ", strokePx=" + this.strokePx + ')';
    }

    @Override
    public int hashCode() {
        int result = BooleanHash.combine(Boolean.hashCode(this.normalKey) * 31, 31, this.functionKey);
        result = IntHash.combine(this.color, result, 31);
        return Float.hashCode(this.strokePx) + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BorderStyleKey) {
                BorderStyleKey key = (BorderStyleKey)other;
                // Float.compare counts NaN as equal to NaN and tells 0.0 apart from -0.0, which
                // keeps equals consistent with Float.hashCode in hashCode.
                if (this.normalKey == key.normalKey && this.functionKey == key.functionKey && this.color == key.color && Float.compare(this.strokePx, key.strokePx) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
