package unnamed

import com.google.protobuf.ByteString
import com.google.protobuf.LazyStringArrayList

/** A list of strings kept as strings or as their UTF-8 bytes (protobuf's lazy string list). */
interface RawStringList {
    fun getElements(): List<*>

    fun getRaw(index: Int): ByteString

    fun getUnmodifiableView(): RawStringList

    fun addRaw(value: ByteString)
}

/** The strings of protobuf's `LazyStringArrayList`, which it hands on to; its elements are the list's own. */
class RawStringArrayList(private val strings: LazyStringArrayList = LazyStringArrayList()) : AbstractList<String>() {
    @JvmField
    val elements: List<*> = strings.underlyingElements

    override val size: Int
        get() = strings.size

    override fun get(index: Int): String = strings[index]

    fun getRaw(index: Int): ByteString = strings.getByteString(index)
}

/** A read-only iterator over the iterator it is given. */
class StringIterator : Iterator<Any?> {
    @JvmField
    var delegate: Iterator<*>? = null

    override fun hasNext(): Boolean = delegate!!.hasNext()

    override fun next(): Any? = delegate!!.next()
}

/** A read-only list iterator over the list iterator it is given. */
class StringListIterator : ListIterator<Any?> {
    @JvmField
    var delegate: ListIterator<*>? = null

    override fun hasNext(): Boolean = delegate!!.hasNext()

    override fun next(): Any? = delegate!!.next()

    override fun hasPrevious(): Boolean = delegate!!.hasPrevious()

    override fun previous(): Any? = delegate!!.previous()

    override fun nextIndex(): Int = delegate!!.nextIndex()

    override fun previousIndex(): Int = delegate!!.previousIndex()
}
