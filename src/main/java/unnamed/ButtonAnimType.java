package unnamed;

/** The button animation type an EffectViewState holds; the tree gives it no members. */
public interface ButtonAnimType {}
