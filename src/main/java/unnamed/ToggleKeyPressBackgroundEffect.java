/*
 * A value object wrapping one BackgroundEffect. equals compares the wrapped effects by reference,
 * and hashCode uses the effect's own hashCode, so equal instances always hash alike. A null effect
 * makes hashCode throw a NullPointerException.
 */
package unnamed;

public final class ToggleKeyPressBackgroundEffect implements EffectModel {
    public final BackgroundEffect type;

    public ToggleKeyPressBackgroundEffect(BackgroundEffect backgroundEffect) {
        this.type = backgroundEffect;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ToggleKeyPressBackgroundEffect) && this.type == ((ToggleKeyPressBackgroundEffect) obj).type;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "ToggleKeyPressBackgroundEffect(type=" + this.type + ")";
    }
}
