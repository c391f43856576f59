package unnamed

/** The connection under the name the clipboard queries use. */
interface SqlDatabase {
    fun prepare(sql: String): SqlStatement
}
