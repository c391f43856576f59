package unnamed

/*
 * The names CollectionQuery.java uses: its keys (the build's ItemKey is a theme's id), its items,
 * and kotlin's sequences it maps and filters them with.
 */

/** The key items are looked up by; none of its members are called. */
class CollectionQueryKey

/** An item with its key. */
class ItemImpl(@JvmField val key: CollectionQueryKey?) : Item

/** A provider of the items under a key. */
interface ScopedProvider {
    fun collect(criteria: CollectionQueryKey, predicate: BooleanCallback): Collection<*>

    fun isEmptyFor(criteria: CollectionQueryKey): Boolean

    fun collectInto(criteria: CollectionQueryKey, result: ArrayList<Any?>)
}

/** The list as a sequence (kotlin's asSequence). */
class ListSequence(@JvmField val list: List<*>, @JvmField val kind: Byte) : ItemSequence {
    override fun iterator(): Iterator<Any?> = list.iterator()
}

/** A sequence of the source's elements mapped by transform (kotlin's map). */
class MappedSequence(@JvmField val source: Sequence<Any?>, @JvmField val transform: BooleanCallback) : ItemSequence {
    override fun iterator(): Iterator<Any?> = source.map { transform.invoke(it) }.iterator()
}

/** CollectionQuery's key mapping: an item to its key. */
class KeyMappers private constructor() : BooleanCallback {
    override fun invoke(item: Any?): Any? = (item as ItemImpl).key

    companion object {
        @JvmField
        val ITEM_KEY = KeyMappers()
    }
}

/** CollectionQuery's filter of the mapped keys against the criteria. */
class KeyFilter(@JvmField val criteria: CollectionQueryKey, @JvmField val kind: Byte) : BooleanCallback {
    // Placeholder: its body is in no file.
    override fun invoke(key: Any?): Any? = false
}

/** kotlin's Sequence.toList. */
object SequenceUtils {
    @JvmStatic
    fun toList(sequence: Sequence<Any?>): List<Any?> = sequence.toList()
}
