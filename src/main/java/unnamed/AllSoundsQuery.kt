/*
 * Runs one query over custom_sound and maps each row to a CustomSound, and closes the statement in
 * every case.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

/** Reads every custom_sound row (kind 10). */
class AllSoundsQuery(val kind: Int) : (SQLiteConnection) -> List<CustomSound> {
    override fun invoke(connection: SQLiteConnection): List<CustomSound> {
        val statement = connection.prepare("SELECT * FROM custom_sound")
        try {
            // Looks up the column by name and gives null for SQL NULL.
            fun text(name: String): String? {
                val index = getColumnIndexOrThrow(statement, name)
                return if (statement.isNull(index)) null else statement.getText(index)
            }
            val result = ArrayList<CustomSound>()
            // step() returns false after the last row, so an empty table gives an empty list.
            while (statement.step()) {
                // A NULL in id, title, normal_sound_file_name or zip_file_name throws here. Any
                // non-zero is_downloaded, such as 1, counts as true.
                result.add(CustomSound(
                    text("id")!!, text("title")!!, text("normal_sound_file_name")!!,
                    text("function_sound_file_name"), text("delete_sound_file_name"),
                    statement.getLong(getColumnIndexOrThrow(statement, "is_downloaded")) != 0L,
                    text("normal_sound_file_path"), text("function_sound_file_path"), text("delete_sound_file_path"),
                    text("zip_file_name")!!,
                ))
            }
            return result
        } finally {
            statement.close()
        }
    }
}
