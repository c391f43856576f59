package unnamed

/** Kotlin's empty list (kotlin.collections.EmptyList) under the tree's name. */
object ColorKey {
    @JvmField
    val EMPTY: List<Nothing> = emptyList()
}
