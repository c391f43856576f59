package unnamed

/** A load that has no result yet: the views show it as loading. */
object EmptyInitial : ResultBase()
