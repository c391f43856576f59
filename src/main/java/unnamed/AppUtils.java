package unnamed;

/** The base of ScopeTypes' four scope kinds; it has no members in the tree. */
public abstract class AppUtils {}
