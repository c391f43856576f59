/*
 * Copies seven layout values from a LayoutSpec into an immutable snapshot that compares by value.
 * style is cast to LayoutStyle while copying, so a spec holding another style type fails at
 * construction.
 */
package unnamed;

import java.util.Objects;

public final class LayoutSnapshot {

    public final int originX;
    public final int originY;
    public final int width;
    public final int height;
    public final LayoutStyle style;
    public final int padding;
    public final int margin;

    public LayoutSnapshot(LayoutSpec element) {
        originX = element.originX;
        originY = element.originY;
        width = element.width;
        height = element.height;
        style = (LayoutStyle) element.style;
        padding = element.padding;
        margin = element.margin;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || LayoutSnapshot.class != o.getClass()) return false;
        LayoutSnapshot that = (LayoutSnapshot) o;
        // style is compared with its own equals, so this requires a non-null style.
        return originX == that.originX && originY == that.originY && width == that.width && height == that.height && padding == that.padding && margin == that.margin && style.equals(that.style);
    }

    @Override
    public int hashCode() {
        // The constant false entries add the same amount to every hash, so snapshots that are
        // equal under equals still hash the same.
        return Objects.hash(originX, originY, width, false, false, height, style, padding, margin, false, false);
    }
}
