package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName

/*
 * The names CollectionQuery.java uses (kotlin-reflect's package fragment provider: its keys are
 * package names, the build's ItemKey being a theme's id), its items, and kotlin's sequences it
 * maps and filters them with.
 */

/** An item (a package fragment) with its package name. */
class ItemImpl(@JvmField val key: FqName?) : Item

/** A provider of the items under a key. */
interface ScopedProvider {
    fun collect(criteria: FqName, predicate: BooleanCallback): Collection<*>

    fun isEmptyFor(criteria: FqName): Boolean

    fun collectInto(criteria: FqName, result: ArrayList<Any?>)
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

/** CollectionQuery's filter of the mapped keys: the direct sub-packages of the criteria. */
class KeyFilter(@JvmField val criteria: FqName, @JvmField val kind: Byte) : BooleanCallback {
    override fun invoke(key: Any?): Any? = (key as FqName).let { !it.isRoot && it.parent() == criteria }
}

/** kotlin's Sequence.toList. */
object SequenceUtils {
    @JvmStatic
    fun toList(sequence: Sequence<Any?>): List<Any?> = sequence.toList()
}
