/*
 * Fills its whole draw area with one packed colour. Compose hands it alpha and a colour filter
 * through v35's applyAlpha and applyColorFilter, which store them in f and g for the next draw.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorFilter;

public final class ColorPainter extends v35 {
    public final long e;
    /**
     * Alpha starts at 1, so the colour is drawn at full opacity until Compose applies another
     * alpha.
     */
    public float f = 1.0f;
    public ColorFilter g;

    public ColorPainter(long color) {
        this.e = color;
    }

    @Override
    public final void a(float alpha) {
        this.f = alpha;
    }

    @Override
    public final void b(ColorFilter colorFilter) {
        this.g = colorFilter;
    }

    /**
     * Equality and hashCode both use only the color. Alpha and the color filter set through a and
     * b are ignored.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorPainter)) {
            return false;
        }
        return cm7.a(this.e, ((ColorPainter) obj).e);
    }

    @Override
    public final void f(pt1 drawScope) {
        // Mask 86 has bits 2 and 4 set, so the rectangle starts at Offset.Zero and spans the
        // scope's full size, and the 0L offset and size arguments are ignored.
        pt1.T(drawScope, this.e, 0L, 0L, this.f, this.g, 86);
    }

    public final int hashCode() {
        return Long.hashCode(this.e);
    }

    public final String toString() {
        // The colour is printed through ColorAlpha.format rather than as the raw long.
        return "ColorPainter(color=" + ColorAlpha.format(this.e) + ')';
    }
}
