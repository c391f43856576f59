package unnamed;

/** The base LongValue extends; it adds no members. */
public abstract class BaseValue {}
