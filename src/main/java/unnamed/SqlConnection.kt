package unnamed

/** A database connection as the query bodies use it (androidx.sqlite's SQLiteConnection). */
interface SqlConnection {
    fun prepare(sql: String): SqlStatement
}
