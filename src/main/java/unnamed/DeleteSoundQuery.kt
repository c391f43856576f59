package unnamed

import androidx.sqlite.SQLiteConnection

/** Runs the given delete with the ids bound in order (kind 0); returns how many rows went. */
class DeleteSoundQuery(val sql: String, val ids: List<String?>, val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val statement = connection.prepare(sql)
        try {
            ids.forEachIndexed { index, id ->
                if (id == null) statement.bindNull(index + 1) else statement.bindText(index + 1, id)
            }
            statement.step()
        } finally {
            statement.close()
        }
        val changes = connection.prepare("SELECT changes()")
        try {
            changes.step()
            return changes.getLong(0).toInt()
        } finally {
            changes.close()
        }
    }
}
