package unnamed

// CharLookup's base (ICU's character lookup tables under the tree's names).

/** A table of keys, each with its mapped value by index; lookup gives a key's value. */
abstract class CharLookupBase(
    @JvmField val keys: CharArray,
    @JvmField val mapping: CharMapping,
    @JvmField val first: Int,
    @JvmField val second: Int,
    @JvmField val third: Int,
    @JvmField val kind: Byte,
) {
    abstract fun lookup(code: Int): Int

    /** The index of the key code among keys, or -1. */
    fun indexOf(code: Int): Int = keys.indexOfFirst { it.code == code }
}

/** The values a lookup's keys map to. */
class CharMapping(@JvmField val values: CharArray, @JvmField val kind: Byte)
