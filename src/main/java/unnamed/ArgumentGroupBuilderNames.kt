package unnamed

/** A type qualifier of a function's parameter or return type (the tree reads none of its members). */
interface Value

/** The qualifiers of a parameter or return type by position. */
class ValueMap(@JvmField val map: Map<Any?, Any?>)

/** A primitive type, by the name a signature writes it with. */
class NameSource(@JvmField val name: String)

/** Kotlin's `withIndex` over the iterator the factory makes: each item with its index (the kind byte is not read). */
class MapSequence(private val factory: Function0<*>, kind: Byte) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = MapIterator(factory.invoke() as Iterator<*>)
}

/** The indexed iterator over `inner`: each item as a `Pair2` of its index and itself. */
class MapIterator(@JvmField val inner: Iterator<*>) : Iterator<Any?> {
    private var index = 0

    override fun hasNext() = inner.hasNext()

    override fun next(): Any? = Pair2(index++, inner.next())
}
