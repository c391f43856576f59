package unnamed;

/** A type with no members; AbstractBridge2 implements it. */
public interface TypedElement {
}
