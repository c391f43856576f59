package unnamed

/** ProgressState's base; it has no members in the tree. */
abstract class StringResolver
