package unnamed

import androidx.sqlite.SQLiteConnection

/** Writes a list through a DAO's insert adapter on one connection; kind 10 the theme rows. */
class ListStatementLambda(val syncer: SubtypeSyncer, val items: List<*>, val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        syncer.entityAdapter.insert(connection, items.filterNotNull())
        return Unit
    }
}
