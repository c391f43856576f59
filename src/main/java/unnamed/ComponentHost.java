package unnamed;

/** The host of a HostedComponent; the tree gives it no members. */
public interface ComponentHost {}
