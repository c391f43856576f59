package unnamed;

/** An element of a vector drawable's tree (PathNode is its path); the tree names no members. */
public abstract class VectorObject {
}
