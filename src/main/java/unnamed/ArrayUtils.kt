package unnamed

/** Array helpers of the standard library under the tree's name. */
object ArrayUtils {
    @JvmStatic
    fun <T : Any> filterNotNull(array: Array<out T?>): List<T> = array.filterNotNull()
}
