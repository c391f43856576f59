package unnamed;

/** The base EmptyPolicy extends; it adds no members. */
public abstract class PolicyBase {}
