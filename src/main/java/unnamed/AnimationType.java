package unnamed;

/**
 * A keyboard touch effect. The order is the one BackgroundKeyboardView switches on (1 shrink,
 * 2 and 5 the two ripples, 3 bubble, 4 cube, 6 the radial particles, whose shape reports Blob).
 * The tree names None, Bubble, Cube and Blob; the others are named after the preset keyboard
 * themes of the same order (KeyboardTheme2: TenRingTouch, NeonTouch, GlowBubble, MagicCube,
 * FillCircle, Blob). value is what a theme's touchEffect item stores: "none" for None (the
 * theme loader reads "none" as no effect), else the constant's own name.
 */
public enum AnimationType {
    None("none"),
    TenRingTouch,
    NeonTouch,
    Bubble,
    Cube,
    FillCircle,
    Blob;

    public final String value;

    AnimationType() {
        this.value = name();
    }

    AnimationType(String value) {
        this.value = value;
    }

    /** The effect a theme's touchEffect item names (its value), else null. */
    public static AnimationType fromValue(String value) {
        for (AnimationType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }
}
