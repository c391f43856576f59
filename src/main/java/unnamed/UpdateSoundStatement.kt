/*
 * Acts as a function on a SQLite connection. It prepares one UPDATE, binds the six values by
 * position, steps it once and closes the statement. It returns Unit rather than a row count.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/** Updates one custom_sound row by id: its title, three sound file names and zip file name (kind 1). */
class UpdateSoundStatement(
    val title: String,
    val normalSoundFileName: String,
    val functionSoundFileName: String?,
    val deleteSoundFileName: String?,
    val zipFileName: String,
    val id: String,
    val kind: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val statement = connection.prepare("UPDATE custom_sound SET title = ?, normal_sound_file_name = ?, function_sound_file_name = ?, delete_sound_file_name = ?, zip_file_name = ? WHERE id = ?")
        try {
            statement.bindText(1, title)
            statement.bindText(2, normalSoundFileName)
            // The two optional file names are nullable, so each one is bound as SQL NULL when
            // absent. The other four parameters are bound as text.
            if (functionSoundFileName == null) statement.bindNull(3) else statement.bindText(3, functionSoundFileName)
            if (deleteSoundFileName == null) statement.bindNull(4) else statement.bindText(4, deleteSoundFileName)
            statement.bindText(5, zipFileName)
            statement.bindText(6, id)
            statement.step()
        } finally {
            // Closing in finally releases the prepared statement even when binding or stepping
            // throws, and the exception still reaches the caller.
            statement.close()
        }
        return Unit
    }
}
