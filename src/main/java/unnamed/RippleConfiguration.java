/*
 * Value holder whose ripple color is always ColorAlpha.UNSPECIFIED; equality compares colors
 * through PackedValues.equal, and toString always reports rippleAlpha as null.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        this.color = ColorAlpha.UNSPECIFIED;
    }

    public final boolean equals(Object obj) {
        return this == obj ||
                (obj instanceof RippleConfiguration && PackedValues.equal(this.color, ((RippleConfiguration) obj).color));
    }

    public final int hashCode() {
        return Long.hashCode(this.color) * 31;
    }

    public final String toString() {
        return "RippleConfiguration(color=" + ColorAlpha.format(this.color) + ", rippleAlpha=null)";
    }
}
