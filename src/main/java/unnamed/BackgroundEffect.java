package unnamed;

/** A keyboard background effect of the theme editor; effectName is what the effect config stores. */
public enum BackgroundEffect {
    None("none");

    public final String effectName;

    BackgroundEffect(String effectName) {
        this.effectName = effectName;
    }
}
