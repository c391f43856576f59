package unnamed;

/** The colour preset an EffectViewState holds selected; the tree gives it no members. */
public interface ColorPreset {}
