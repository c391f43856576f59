package unnamed

/** The collection factories IntArraySetFactory calls. */
object CollectionFactories {
    /** A new, empty mutable set (kotlin's mutableSetOf: insertion-ordered). */
    @JvmStatic
    fun <T> newSet(): MutableSet<T> = LinkedHashSet()
}
