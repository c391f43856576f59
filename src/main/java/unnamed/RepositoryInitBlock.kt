package unnamed

/**
 * The mapLatest step of ThemeRepository's start pipeline. The tree holds no body for it, and its
 * source flow is never emitted to, so it completes at once with what it is given.
 */
class RepositoryInitBlock(
    private val kind: Int,
    private val repository: ThemeRepository,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value
}
