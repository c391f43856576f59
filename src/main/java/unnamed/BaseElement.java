package unnamed;

/** The base EmptyModel extends; it adds no members. */
public abstract class BaseElement {}
