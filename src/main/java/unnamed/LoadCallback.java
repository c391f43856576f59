package unnamed;

/** A type with no members; ConfigLoader2 names it. */
public interface LoadCallback {
}
