/*
 * Supplies Room's insert statement and column binding for several tables, both chosen by the kind
 * passed at construction. createQuery and bind switch on the same kind, so each bind must fill the
 * placeholders in the column order its query lists. Any kind other than 2, 4 or 5 falls to the
 * apk_theme statement and casts its entity to ApkThemeEntity.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.prirovo.keyboard.database.entity.ApkThemeEntity
import com.prirovo.keyboard.database.entity.RemoteThemeEntity

/** Room insert adapters of the DAOs: kind 2 custom_sound, 4 remote_theme, 5 theme_category, 6 apk_theme. */
class EntityAdapter(val dao: Any?, val kind: Int) : EntityInsertAdapter<Any>() {
    /**
     * The single-argument form leaves dao null.
     */
    constructor(kind: Int) : this(null, kind)

    override fun createQuery(): String = when (kind) {
        2 -> CustomSoundCache.INSERT
        // OR REPLACE lets a remote theme with an existing key overwrite its row, whereas the ABORT
        // statements fail the insert on a conflict.
        4 -> "INSERT OR REPLACE INTO `remote_theme` (`id`,`custom_id`,`name`,`folder`,`zip_file`,`preview_image`,`preview_image_url`,`preview_image_small_url`,`category`,`ordering`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        5 -> "INSERT OR ABORT INTO `theme_category` (`id`,`name`) VALUES (?,?)"
        else -> "INSERT OR ABORT INTO `apk_theme` (`id`,`custom_id`,`name`,`package_id`,`folder`,`preview_image_url`,`preview_image`,`preview_image_small_url`,`category`,`ordering`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            2 -> CustomSoundCache.bindSound(statement, entity as CustomSound)
            4 -> {
                val theme = entity as RemoteThemeEntity
                statement.bindLong(1, theme.id)
                statement.bindLong(2, theme.customId.toLong())
                statement.bindText(3, theme.name)
                statement.bindText(4, theme.folder)
                statement.bindText(5, theme.zipFile)
                statement.bindText(6, theme.preview)
                statement.bindText(7, theme.previewUrl)
                statement.bindText(8, theme.previewSmallUrl)
                // The category list goes into one text column, converted by Mutex.fromList.
                statement.bindText(9, Mutex.fromList(theme.category))
                statement.bindLong(10, theme.ordering.toLong())
                statement.bindLong(11, theme.type.toLong())
            }
            5 -> {
                val category = entity as ThemeIdentifier
                val id = category.id
                // A null category id is bound as SQL NULL rather than unboxed.
                if (id == null) statement.bindNull(1) else statement.bindLong(1, id.toLong())
                statement.bindText(2, category.name)
            }
            else -> {
                val theme = entity as ApkThemeEntity
                statement.bindLong(1, theme.id)
                statement.bindLong(2, theme.customId.toLong())
                statement.bindText(3, theme.name)
                statement.bindText(4, theme.packageId)
                statement.bindText(5, theme.folder)
                // This table's column order differs from remote_theme: package_id sits fourth, and
                // preview_image_url comes before preview_image, so indexes 6 and 7 hold the
                // swapped fields.
                statement.bindText(6, theme.previewUrl)
                statement.bindText(7, theme.preview)
                statement.bindText(8, theme.previewSmallUrl)
                statement.bindText(9, Mutex.fromList(theme.category))
                statement.bindLong(10, theme.ordering.toLong())
                statement.bindLong(11, theme.type.toLong())
            }
        }
    }
}
