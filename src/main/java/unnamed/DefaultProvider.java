package unnamed;

/** What SharedProvider supplies; it has no members in the tree. */
public final class DefaultProvider {}
