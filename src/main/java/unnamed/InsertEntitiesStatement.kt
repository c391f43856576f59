package unnamed

import androidx.sqlite.SQLiteConnection
import com.prirovo.keyboard.database.entity.ApkThemeEntity

/** Writes entities through a DAO's insert adapter on one connection; kind 29 theme packages. */
class InsertEntitiesStatement(val sync: ApkThemeSync, val items: Array<ApkThemeEntity>, val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        sync.updateAdapter.insert(connection, items)
        return Unit
    }
}
