/*
 * Writes one LocalThemeEntity into the theme table: bind casts the entity and fills the eight
 * placeholders in column order.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.prirovo.keyboard.database.entity.LocalThemeEntity

/** Room insert adapter of a DAO; kind 7 writes theme rows. */
class DaoAdapter(val dao: Any?, val kind: Int) : EntityInsertAdapter<Any>() {
    /**
     * OR REPLACE overwrites a row with an equal key; nullif binds NULL in place of an id of 0.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `theme` (`id`,`name`,`touch_effect`,`data_folder`,`type`,`preview_image`,`category`,`ordering`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: Any) {
        // An entity of any other type fails here with ClassCastException.
        val theme = entity as LocalThemeEntity
        statement.bindLong(1, theme.id)
        statement.bindText(2, theme.name)
        statement.bindLong(3, theme.touchEffect.toLong())
        statement.bindText(4, theme.dataFolder)
        statement.bindLong(5, theme.type.toLong())
        statement.bindText(6, theme.preview)
        // The category list goes in as one text value.
        statement.bindText(7, Mutex.fromList(theme.category))
        statement.bindLong(8, theme.ordering.toLong())
    }
}
