package unnamed;

/** The listener of the more-suggestions panel's keyboard; the tree names no members. */
public interface KeyboardListener {
}
