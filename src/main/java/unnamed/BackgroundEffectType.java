package unnamed;

/** The background effect type an EffectViewState holds; the tree gives it no members. */
public interface BackgroundEffectType {}
