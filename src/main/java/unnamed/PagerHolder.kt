package unnamed

/** Holds the pager that an accessibility page action moves. */
class PagerHolder(@JvmField val pager: Any?)
