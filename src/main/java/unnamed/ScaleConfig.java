/*
 * Immutable value holding an output width, an output height and an aspect ratio, compared field by
 * field.
 */
package unnamed;

public final class ScaleConfig {
    public static final ScaleConfig DEFAULT;

    static {
        // The constructor order is width, ratio, height, so DEFAULT is 0 by 0 pixels at ratio 1.0.
        DEFAULT = new ScaleConfig(0, 1.0f, 0);
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(3, 36);
    }

    public final int widthPixels;
    public final int heightPixels;
    public final float aspectRatio;

    public ScaleConfig(int outputWidthPixels, float aspectRatio, int outputHeightPixels) {
        this.widthPixels = outputWidthPixels;
        this.heightPixels = outputHeightPixels;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof ScaleConfig) {
                ScaleConfig other = (ScaleConfig) o;
                return this.widthPixels == other.widthPixels && this.heightPixels == other.heightPixels && this.aspectRatio == other.aspectRatio;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int i = this.widthPixels;
        int i2 = this.heightPixels;
        // The hash is ((217 + width) * 31 + height) * 31 plus the ratio's raw float bits. For
        // DEFAULT that is 208537 + 1065353216 = 1065561753.
        return Float.floatToRawIntBits(this.aspectRatio) + ((((i + 217) * 31) + i2) * 31);
    }
}
