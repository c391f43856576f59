/*
 * A keyboard background value made of a blur flag and a fill type. equals and hashCode both use
 * exactly these two fields, so equal backgrounds hash alike.
 */
package unnamed;

/**
 * The theme's own background asked of the keyboard background view: its fill and whether it is
 * blurred.
 */
public final class ThemeBackground implements KeyboardBackground {
    public final boolean isBlur;
    public final FillType fillType;

    public ThemeBackground(boolean isBlur, FillType fillType) {
        this.isBlur = isBlur;
        this.fillType = fillType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeBackground)) {
            return false;
        }
        ThemeBackground other = (ThemeBackground) obj;
        // fillType is compared by identity (==), not by equals.
        return this.isBlur == other.isBlur && this.fillType == other.fillType;
    }

    @Override
    public final int hashCode() {
        // fillType must not be null, or this throws.
        return Boolean.hashCode(this.isBlur) * 31 + this.fillType.hashCode();
    }

    @Override
    public final String toString() {
        return "ThemeBackground(isBlur=" + this.isBlur + ", fillType=" + this.fillType + ")";
    }
}
