package unnamed;

/** The kind InstancePair's instances are; it adds no members. */
public interface InstanceKind {}
