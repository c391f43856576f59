package unnamed;

/** A holder of a modifier, the one DelegateHolder is; the tree gives it no members. */
public interface ModifierHolder {}
