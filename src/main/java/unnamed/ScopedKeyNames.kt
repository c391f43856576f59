package unnamed

/** ScopedKey's base: h makes the key's node (no file says more of it). */
abstract class vnb {
    abstract fun h(): Any?
}

/** ScopedKey's other supertype (no file names its members). */
interface z45

/** A ScopedKey's owner (no file names its members). */
interface yv0

/** Kotlin's Function1 under the app build's shortened name (CommonUtils passes its callbacks so). */
interface mj2 : (Any?) -> Any?

/** The node a ScopedKey makes: its owner and its handle. */
class jw0(@JvmField val owner: yv0, @JvmField val handle: mj2)
