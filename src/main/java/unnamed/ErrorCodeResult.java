package unnamed;

/** The base of a result that `FailedResult` (an error code of -1) is one of; the tree gives it no members. */
public interface ErrorCodeResult {}
