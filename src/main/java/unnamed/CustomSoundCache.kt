/*
 * Writes CustomSound rows into custom_sound. Room takes the statement text from createQuery, then
 * calls bind for each entity, which hands it to bindSound to fill the ten placeholders.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/** Room insert adapter of one custom_sound row. */
class CustomSoundCache : EntityInsertAdapter<CustomSound>() {
    override fun createQuery(): String = INSERT

    override fun bind(statement: SQLiteStatement, entity: CustomSound) = bindSound(statement, entity)

    companion object {
        // OR ABORT makes an insert whose id is already present fail with a constraint error rather
        // than replace the row.
        const val INSERT = "INSERT OR ABORT INTO `custom_sound` (`id`,`title`,`normal_sound_file_name`,`function_sound_file_name`,`delete_sound_file_name`,`is_downloaded`,`normal_sound_file_path`,`function_sound_file_path`,`delete_sound_file_path`,`zip_file_name`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        @JvmStatic
        fun bindSound(statement: SQLiteStatement, sound: CustomSound) {
            // Indexes start at 1 and follow the column list in INSERT, so reordering one without
            // the other stores values in the wrong columns.
            statement.bindText(1, sound.id)
            statement.bindText(2, sound.title)
            statement.bindText(3, sound.normalSoundFileName)
            bindNullable(statement, 4, sound.functionSoundFileName)
            bindNullable(statement, 5, sound.deleteSoundFileName)
            // SQLite has no boolean type, so isDownloaded is stored as 1 or 0.
            statement.bindLong(6, if (sound.isDownloaded) 1L else 0L)
            bindNullable(statement, 7, sound.normalSoundFilePath)
            bindNullable(statement, 8, sound.functionSoundFilePath)
            bindNullable(statement, 9, sound.deleteSoundFilePath)
            statement.bindText(10, sound.zipFileName)
        }

        private fun bindNullable(statement: SQLiteStatement, index: Int, value: String?) {
            // A null optional field is bound as SQL NULL rather than as text.
            if (value == null) statement.bindNull(index) else statement.bindText(index, value)
        }
    }
}
