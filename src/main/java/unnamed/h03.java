package unnamed;

/** The button animation type an EffectViewState holds, under the app build's name; the tree gives it no members. */
public interface h03 {}
