/*
 * Immutable float holder: flag bit 1 forces the value to 0, so DEFAULT holds 0.0.
 */
package unnamed;

public final class FloatValue {

    public static final FloatValue DEFAULT = new FloatValue(3, 0.0f);
    public final float value;

    public FloatValue(int flags, float value) {
        float finalValue = (flags & 1) != 0 ? 0.0f : value;
        this.value = finalValue;
    }
}
