/*
 * Collects a ValueFlow through a collector that wraps either a send scope or a target scope.
 */
package unnamed

suspend fun ValueFlow.forwardTo(scope: SendScope) {
    collect(SendCollector(scope, 2))
}

suspend fun ValueFlow.forwardTo(target: TargetScope) {
    collect(TargetCollector(target, 3))
}
