/*
 * Base for a placeable that packs its measured size and padding into longs, width in the high 32
 * bits and height in the low 32. The padding is read through ConstraintsHelper as minimum and
 * maximum bounds. Changing either value through its setter recomputes width, height and the
 * centering offset. place forwards to the abstract placeAt with no layer block.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.Placeable.PlacementScope;

public abstract class MeasuredPlaceable
{public long measuredSize;
    public  long padding;
    public long offset;
    public  int width;

    public int height;
    public abstract int measure(AlignmentLine constraints);
    public Object getParentData() {
        return null;
    }
    public void place(long position, float zIndex, PlacementScope layer) {
         placeAt(position, zIndex, null);
    }
    // Clamps the measured size into the constraints and centers it
    public final void recomputeOffset() {
        this.width = SettingsDialog.coerceInInt((int)(this.measuredSize >> 32), ConstraintsHelper.minWidth(this.padding), ConstraintsHelper.maxWidth(this.padding));
        this.height = SettingsDialog.coerceInInt((int)(this.measuredSize & 4294967295L), ConstraintsHelper.minHeight(this.padding), ConstraintsHelper.maxHeight(this.padding));
        // The offset is half the difference between the final and the measured size. For example,
        // a width of 80 against a measured 100 gives an x offset of -10. The low word is masked so
        // that a negative y does not spill into x.
        int offsetX = (this.width - (int)(this.measuredSize >> 32)) / 2;
        int offsetY = (this.height - (int)(this.measuredSize & 4294967295L)) / 2;
        this.offset = (long)offsetX << 32 | (long)offsetY & 4294967295L;
    }
    public abstract void placeAt(long position, float zIndex, BooleanCallback layerBlock);

    public int getMeasuredHeight() {
        return (int)(this.measuredSize & 4294967295L);
    }

    public int getMeasuredWidth() {
        return (int)(this.measuredSize >> 32);
    }
    public final void setMeasuredSize(long value) {
        // Only a changed size triggers recomputation; assigning the public fields directly skips
        // it.
        if (!IntSizeUtil.equals(this.measuredSize, value)) {
            this.measuredSize = value;
            this.recomputeOffset();
        }

    }

    public final void setPadding(long value) {
        if (!ConstraintsHelper.isSame(this.padding, value)) {
            this.padding = value;
            this.recomputeOffset();
        }

    }

    public MeasuredPlaceable() {
        this.measuredSize = 0L;
        this.padding = PaddingDefaults.ZERO;
        this.offset = 0L;
    }
}
