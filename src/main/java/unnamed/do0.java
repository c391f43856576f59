package unnamed;

/** The colour preset an EffectViewState holds selected, under the app build's name; the tree gives it no members. */
public interface do0 {}
