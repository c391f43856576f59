package unnamed;

/** A type with no members; CachedFileReader names it. */
public interface FileOwner {
}
