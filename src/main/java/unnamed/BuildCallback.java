package unnamed;

/** A type with no members; ChainableBuilder names it. */
public interface BuildCallback {
}
