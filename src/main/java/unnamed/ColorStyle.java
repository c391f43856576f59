/*
 * A solid-color foreground style that wraps one packed color. It rejects the unspecified value
 * when constructed, derives its alpha from the color, and compares by packed value.
 */
package unnamed;

public final class ColorStyle implements ForegroundStyle {
    public final long color;

    public ColorStyle(long color) {
        this.color = color;
        boolean specified = true;
        // 16 is the packed value of an unspecified color
        if (color == 16) {
            specified = false;
        }
        if (!specified) {
            Require.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public float getAlpha() {
        return ColorAlpha.alphaOf(getColor());
    }

    @Override
    public long getColor() {
        return this.color;
    }

    @Override
    public androidx.compose.ui.graphics.Brush getBrush() {
        // A single solid color carries no brush, so this always returns null.
        return null;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof ColorStyle) && PackedValues.equal(this.color, ((ColorStyle) obj).color));
    }

    public int hashCode() {
        return Long.hashCode(this.color);
    }

    public String toString() {
        return "ColorStyle(value=" + ColorAlpha.format(this.color) + ')';
    }
}
