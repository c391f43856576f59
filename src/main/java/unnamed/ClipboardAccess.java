package unnamed;

/** A type with no members; ClipboardHolder implements it. */
public interface ClipboardAccess {
}
