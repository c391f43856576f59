package unnamed

/** An unmodifiable list that a list builder builds. */
interface ReadOnlyList : List<Any?>

/** A builder's array of items: its contents, how many are set, and whether the next add must copy it. */
open class ListBuilder(initialCapacity: Int) {
    @JvmField var contents: Array<Any?> = arrayOfNulls(initialCapacity)
    @JvmField var size = 0
    @JvmField var forceCopy = false
}
