package unnamed;

/** The base of NaturalOrdering, a comparator; it adds no members. */
public abstract class BaseOrdering implements java.util.Comparator { public BaseOrdering(int unused) {} }
