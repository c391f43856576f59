package unnamed

/** Array helpers of the standard library under the tree's name. */
object ArrayUtils {
    @JvmStatic
    fun toList(array: IntArray): List<Int> = array.toList()

    @JvmStatic
    fun <T : Any> filterNotNull(array: Array<out T?>): List<T> = array.filterNotNull()

    @JvmStatic
    fun <T> contains(element: T, array: Array<out T>): Boolean = array.contains(element)

    /** The standard library's Array.plus: the elements of both arrays, in order. */
    @JvmStatic
    fun <T> plus(first: Array<T>, second: Array<out T>): Array<T> = first + second

    /** The standard library's Array.first: the first element; fails on an empty array. */
    @JvmStatic
    fun <T> first(array: Array<out T>): T = array.first()

    /** The standard library's FloatArray.lastOrNull: the last element, or null for an empty array. */
    @JvmStatic
    fun lastOrNull(array: FloatArray): Float? = array.lastOrNull()
}
