package unnamed

/** kotlin's three-argument function (the combine transform's signature). */
typealias ThreeArgFunction = Function3<Any?, Any?, Any?, Any?>

/** kotlin.ResultKt.throwOnFailure: rethrows the exception of a failed result. */
fun throwOnFailure(result: Any?) = ResultChecks.throwOnFailure(result)

/** The stdlib's array, iterable and list helpers ArrayMergeContinuation calls. */
object ArrayExt {
    @JvmStatic
    fun <T> asIterable(array: Array<T>): Iterable<T> = array.asIterable()

    @JvmStatic
    fun <T> asList(array: Array<T>): List<T> = array.asList()
}

object IterableExt {
    @JvmStatic
    fun <T> toList(iterable: Iterable<T>): List<T> = iterable.toList()
}

object ListExt {
    @JvmStatic
    fun flatten(lists: List<List<*>>): List<Any?> = lists.flatten()
}

/** An item kind 1 lists. */
interface SourceItem

/** A status kinds above 3 merge: the first that is not NONE. */
interface StatusValue

object StatusValues {
    @JvmField
    val NONE: StatusValue = object : StatusValue {}
}
