/*
 * Runs the scope's callback on a database connection. Non-eager calls hand it the raw connection
 * directly, while eager ones run it in a transaction, DEFERRED or IMMEDIATE as isDeferred says.
 */
package unnamed

class StateCollectJob(
    val isEager: Boolean,
    val isDeferred: Boolean,
    val stateFlow: ThemeDao,
    val scope: BooleanCallback,
    val variant: Byte
) {
    suspend fun run(connection: TransactionConnection): Any? {
        if (!isEager) return scope.invoke((connection as RawConnectionHolder).rawConnection())

        val startMode = if (isDeferred) TransactionMode.DEFERRED else TransactionMode.IMMEDIATE
        // Only immediate runs sync the tracker first, and only when not already inside a
        // transaction.
        if (!isDeferred) {
            // Bring the change tracker up to date before writing
            if (!(connection.isInTransaction() as Boolean)) {
                stateFlow.changeTracker().sync()
            }
        }
        val result = connection.runInTransaction(startMode, TransactionBlock(null, scope, variant))
        // Deferred runs return without asking the tracker to refresh.
        if (isDeferred) return result

        // Once outside the transaction, let the tracker publish the changes
        if (!(connection.isInTransaction() as Boolean)) {
            val tracker = stateFlow.changeTracker()
            tracker.refresher.refresh(tracker.refreshTables, tracker.refreshCallback)
        }
        return result
    }
}
