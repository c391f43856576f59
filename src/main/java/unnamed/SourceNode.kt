package unnamed

/** A node that values are read from. */
interface SourceNode
