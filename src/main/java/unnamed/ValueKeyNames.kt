package unnamed

/** Where ValueKey reads its key (the build's `KeySource` is another interface). */
open class ValueKeySource(@JvmField val key: Any?)

/** An item known by a key, as ValueKey is. */
interface KeyedItem {
    val key: Any?
}
