package unnamed

/** The connection under the name the theme list queries use. */
interface SqlDb {
    fun prepare(sql: String): SqlStatement
}
