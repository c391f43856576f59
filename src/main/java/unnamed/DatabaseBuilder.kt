package unnamed

import androidx.room.RoomDatabase
import androidx.room.migration.Migration

/** Room's database builder, with the fields and calls the app's component uses. */
class DatabaseBuilder(val builder: RoomDatabase.Builder<out RoomDatabase>) {
    @JvmField
    var allowMainThreadQueries: Boolean = false

    fun addMigration(migration: Migration) {
        builder.addMigrations(migration)
    }

    fun build(): RoomDatabase {
        if (allowMainThreadQueries) builder.allowMainThreadQueries()
        return builder.build()
    }
}
