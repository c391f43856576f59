/*
 * Ignores the CollectScope it receives and returns what block yields.
 */
package unnamed

class ThemeFlowCollector(
    private val block: suspend () -> Any?,
    val variant: Byte
) : suspend (CollectScope) -> Any? {

    override suspend fun invoke(value: CollectScope): Any? = block()
}
