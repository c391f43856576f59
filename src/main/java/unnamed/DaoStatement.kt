package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** A fixed statement of the theme DAOs: kind 20 empties theme_category, 21 apk_theme, 22 remote_theme. */
class DaoStatement(val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        connection.execSQL(
            when (kind) {
                20 -> "DELETE FROM theme_category"
                21 -> "DELETE FROM apk_theme"
                else -> "DELETE FROM remote_theme"
            }
        )
        return Unit
    }
}
