package unnamed

import androidx.sqlite.SQLiteConnection

/** Writes entities through a DAO's insert adapter on one connection: kind 9 custom sounds, 29 theme packages. */
class InsertEntitiesStatement(val dao: Any, val items: Array<*>, val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val adapter = if (kind == 9) (dao as CustomSoundRepository).soundAdapter else (dao as ApkThemeSync).updateAdapter
        adapter.insert(connection, items.filterNotNull())
        return Unit
    }
}
