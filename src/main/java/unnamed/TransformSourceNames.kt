package unnamed

/** A flow stage over its source (TransformSource adds nothing to it); its source is kept. */
abstract class BaseFlow(@JvmField val source: bfb)

/** The source a BaseFlow reads; no member of it is called. */
interface bfb
