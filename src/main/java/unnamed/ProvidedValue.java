package unnamed;

/** What ProvidedValueSupplier supplies; it has no members in the tree. */
public final class ProvidedValue {}
