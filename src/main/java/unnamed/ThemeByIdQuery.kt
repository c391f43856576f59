package unnamed

/** Reads one row of the theme table by id, or null. */
class ThemeByIdQuery(val id: Long, val dao: ThemeDao, val kind: Byte) : BooleanCallback {
    override fun invoke(obj: Any?): Any? {
        val statement = (obj as ConnectionAdapter).connection.prepare("SELECT * FROM theme WHERE id = ? LIMIT 1")
        try {
            statement.bindLong(1, id)
            return if (statement.step()) SubtypeSyncer.read(statement) else null
        } finally {
            statement.close()
        }
    }
}
