/*
 * Implements ImeNotificationDao over the ime_notification table on a RoomDatabase. An upsert
 * adapter pairs an INSERT with an UPDATE keyed on id. Both bind the eleven columns through
 * bindItem in the same order, so both statements follow one column list. upsert writes all items
 * in a writable transaction; count runs a read-only query.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.prirovo.keyboard.database.entity.IMENotificationApi

class ImeNotificationDao_Impl(private val database: RoomDatabase) : ImeNotificationDao {
    /**
     * Room's upsert adapter tries the insert first. When the insert fails on a unique constraint,
     * it runs the update for that entity instead.
     */
    private val upsertAdapter = EntityUpsertAdapter(
        object : EntityInsertAdapter<IMENotificationApi.Item>() {
            override fun createQuery(): String =
                "INSERT INTO `ime_notification` (`id`,`title`,`description`,`image_url`,`create_at`,`update_at`,`enable`,`cta_button`,`cta_link`,`apply_version`,`apply_version_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: IMENotificationApi.Item) {
                bindItem(statement, entity)
            }
        },
        object : EntityDeleteOrUpdateAdapter<IMENotificationApi.Item>() {
            override fun createQuery(): String =
                "UPDATE `ime_notification` SET `id` = ?,`title` = ?,`description` = ?,`image_url` = ?,`create_at` = ?,`update_at` = ?,`enable` = ?,`cta_button` = ?,`cta_link` = ?,`apply_version` = ?,`apply_version_code` = ? WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: IMENotificationApi.Item) {
                bindItem(statement, entity)
                // Index 12 fills the WHERE id placeholder with the same id as column 1, so the
                // matched row keeps its id.
                statement.bindLong(12, entity.id.toLong())
            }
        }
    )

    /**
     * Indexes 1 to 11 follow the column order of both queries. enable is stored as 1 or 0, and id
     * and applyVersionCode are widened to long.
     */
    private fun bindItem(statement: SQLiteStatement, item: IMENotificationApi.Item) {
        statement.bindLong(1, item.id.toLong())
        bindText(statement, 2, item.title)
        bindText(statement, 3, item.description)
        bindText(statement, 4, item.imageUrl)
        statement.bindText(5, item.createdAt)
        statement.bindText(6, item.updateAt)
        statement.bindLong(7, if (item.enable) 1L else 0L)
        bindText(statement, 8, item.ctaButton)
        bindText(statement, 9, item.ctaLink)
        statement.bindText(10, item.applyVersion)
        statement.bindLong(11, item.applyVersionCode.toLong())
    }

    /**
     * Null text becomes SQL NULL rather than a string.
     */
    private fun bindText(statement: SQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    }

    override suspend fun upsert(vararg items: IMENotificationApi.Item) {
        performSuspending(database, false, true) { connection ->
            upsertAdapter.upsert(connection, items)
        }
    }

    /**
     * COUNT(*) yields one row; the 0 branch covers a step that returns none.
     */
    override suspend fun count(): Int =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT COUNT(*) FROM ime_notification").use { statement ->
                if (statement.step()) statement.getLong(0).toInt() else 0
            }
        }
}
