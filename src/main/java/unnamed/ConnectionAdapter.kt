/*
 * Wraps a Room SQLiteConnection so query code written against several database interfaces runs on
 * it: each prepare, query or compileStatement prepares a new statement and wraps it in a
 * StatementCursor, which acts as both cursor and bindable statement, and which its caller must
 * close.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/** Hands Room's connection to the query bodies, under each name they cast it to. */
class ConnectionAdapter(override val connection: SQLiteConnection) : SqlConnection, SqlDatabase, SqlDb, Database, SqliteDatabase {
    override fun prepare(sql: String): SqlStatement = StatementCursor(connection.prepare(sql))
    /**
     * The statement comes back unstepped: a row is readable only after moveToNext returns true.
     */
    override fun query(sql: String): SqlCursor = prepare(sql)
    override fun compileStatement(sql: String): Statement = StatementCursor(connection.prepare(sql))
}

/** Room's statement as a SqlCursor. */
class StatementCursor(val statement: SQLiteStatement) : SqlStatement, Statement {
    override fun step(): Boolean = statement.step()
    override fun moveToNext(): Boolean = statement.step()
    override fun reset() = statement.reset()
    override fun getColumnCount(): Int = statement.getColumnCount()
    override fun getColumnName(index: Int): String = statement.getColumnName(index)
    override fun getLong(index: Int): Long = statement.getLong(index)
    override fun getString(index: Int): String = statement.getText(index)
    override fun isNull(index: Int): Boolean = statement.isNull(index)
    override fun bindNull(index: Int) = statement.bindNull(index)
    /**
     * Takes the value first and swaps it into androidx.sqlite's index-first order.
     */
    override fun bindLong(value: Long, position: Int) = statement.bindLong(position, value)
    override fun bindString(index: Int, value: String) = statement.bindText(index, value)
    override fun close() = statement.close()
}
