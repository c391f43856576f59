package unnamed

/** The separator `TokenPair` keeps beside its two tokens: the byte code of its kind (28). */
class Delimiter(@JvmField val kind: Byte)
