package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** A fixed DAO statement run on one connection; kind 1 empties the theme table. */
class StatementLambda(val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        connection.execSQL("DELETE FROM theme")
        return Unit
    }
}
