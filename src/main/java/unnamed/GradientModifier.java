package unnamed;

/** The gradient modifier a DelegateHolder holds; the tree gives it no members. */
public interface GradientModifier {}
