package unnamed

object CollectionChecks {
    /** Whether the list holds the element (the callers read no result). */
    @JvmStatic
    fun checkElement(list: List<*>, element: Any?): Boolean = list.contains(element)
}
