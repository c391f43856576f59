package unnamed

import androidx.sqlite.SQLiteConnection

/** Writes a list on one connection: kind 0 theme categories, kind 1 remote themes (returns their row ids). */
class ThemeListStatement(val sync: ApkThemeSync, val items: List<*>, val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        if (kind == 0) {
            sync.entryAdapter.insert(connection, items.filterNotNull())
            return Unit
        }
        return sync.insertAdapter.insertAndReturnIdsList(connection, items.filterNotNull())
    }
}
