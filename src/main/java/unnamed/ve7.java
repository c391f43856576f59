package unnamed;

/** The background effect type an EffectViewState holds, under the app build's name; the tree gives it no members. */
public interface ve7 {}
