package unnamed;

/** What SingletonProvider supplies; it has no members in the tree. */
public final class SuppliedObject {}
