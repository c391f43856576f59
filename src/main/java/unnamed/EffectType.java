package unnamed;

/** A key press effect of the theme editor; typeId is what the effect config stores. */
public enum EffectType {
    KeySpringDown, KeyTiltTouch;

    public final String typeId = name();

    public String getValue() {
        return typeId;
    }
}
