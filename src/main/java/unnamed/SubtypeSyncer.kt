package unnamed

class SubtypeSyncer(
    val repository: LocalDatabase,
) {
    val mutex = ValueConverters()

    val entityAdapter = DaoAdapter(this, 7)

    companion object {
        @JvmStatic
        suspend fun syncSubtypes(syncer: SubtypeSyncer, cachedSubtypes: List<*>): Any? {
            DatabaseCalls.perform(syncer.repository, false, true, StatementLambda(1))
            return DatabaseCalls.perform(
                syncer.repository,
                false,
                true,
                ListStatementLambda(syncer, cachedSubtypes, 10),
            )
        }
    }
}
