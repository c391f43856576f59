package unnamed

/** Reads one row of diy_theme by id and custom id, or null. */
class DiyThemeQuery(val kind: Int, val customId: Int, val id: Long, val dao: DiyThemeDao) : BooleanCallback {
    override fun invoke(obj: Any?): Any? {
        val statement = (obj as ConnectionAdapter).connection.prepare("SELECT * FROM diy_theme WHERE id = ? AND custom_id = ? LIMIT 1")
        try {
            statement.bindLong(1, id)
            statement.bindLong(2, customId.toLong())
            return if (statement.step()) DiyThemeDaoImpl.read(statement) else null
        } finally {
            statement.close()
        }
    }
}
