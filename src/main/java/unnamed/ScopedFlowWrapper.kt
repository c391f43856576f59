/*
 * Wraps downstream so each call with a TaskScope sends it a ThemeEmission built from the key and
 * that scope's context.
 */
package unnamed

class ScopedFlowWrapper(
    val downstream: suspend (ThemeEmission) -> Unit,
    val key: EmissionKey,
    val type: Byte,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        downstream(ThemeEmission(key, scope.context()))
    }
}
