/*
 * Writes APK themes to a Room database through a chain of statements that run one after another in
 * a fixed order. Both methods run DaoStatement(21) right before inserting the theme array, and
 * both copy that array before handing it to the insert.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import com.prirovo.keyboard.database.entity.ApkThemeEntity

class ApkThemeSync(val database: RoomDatabase) {
    val converters: ThemeConverters = ThemeConverters()
    val insertAdapter: EntityAdapter = EntityAdapter(this, 4)
    val entryAdapter: EntityAdapter = EntityAdapter(5)
    val updateAdapter: EntityAdapter = EntityAdapter(this, 6)

    companion object {
        // Returns the rows found for names2 followed by the rows of the inserted themes.
        @JvmStatic
        suspend fun syncApkThemes(
            sync: ApkThemeSync,
            names: List<String>,
            names2: List<String>,
            sounds: Array<ApkThemeEntity>
        ): List<Any?> {
            // Each performSuspending call here is a separate writable transaction (read-only
            // false, in-transaction true), so these steps commit one by one in this order rather
            // than all together.
            performSuspending(sync.database, false, true, DaoStatement(22))
            performSuspending(sync.database, false, true, DaoStatement(20))
            // The names2 rows are read after the first two steps but before the names are written
            // and before the inserts.
            val existing = performSuspending(sync.database, false, true, ThemeListStatement(sync, names2, 1)) as List<*>
            val entries = names.map { ThemeEntry(null, it) }
            performSuspending(sync.database, false, true, ThemeListStatement(sync, entries, 0))
            performSuspending(sync.database, false, true, DaoStatement(21))
            // The copy keeps the insert working on a snapshot even if the caller changes the array
            // afterwards.
            val copy = sounds.copyOf()
            val inserted = performInTransactionSuspending(sync.database, TransactionBlock(sync, copy, null, 7)) as List<*>
            // For example, existing [a, b] and inserted [c] give [a, b, c].
            return listOf(existing, inserted).flatten()
        }

        @JvmStatic
        suspend fun saveApkThemes(sync: ApkThemeSync, themes: Array<ApkThemeEntity>): Any? {
            performSuspending(sync.database, false, true, DaoStatement(21))
            val copy = themes.copyOf()
            return performSuspending(sync.database, false, true, InsertEntitiesStatement(sync, copy, 29))
        }
    }
}
