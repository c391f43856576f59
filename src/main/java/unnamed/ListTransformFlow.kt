package unnamed

/** Maps each emitted list through the holder's resolver before passing it on to [collector]. */
class ListTransformFlow internal constructor(
    val collector: FlowCollector,
    val mapper: PathMapperHolder,
    val mode: Byte,
) : FlowCollector {

    override suspend fun emit(value: Any?) {
        // A value that isn't a list, or an owner that isn't a ThemePathResolver, fails with
        // ClassCastException before anything is emitted.
        val list = value as List<*>
        val list2 = (mapper.owner as ThemePathResolver).resolveThemePaths(list)
        collector.emit(list2)
    }
}
