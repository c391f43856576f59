/*
 * Builds, drops and checks the schema of AppDatabase's nine tables at version 16 through Room's
 * open delegate. Room calls createAllTables on a fresh database, dropAllTables when it starts
 * over, onPreMigrate before migrating and onValidateSchema to compare the file's tables with
 * EXPECTED; onOpen then hooks the opened connection into the database's invalidation tracker.
 * TABLES, CREATE_TABLES and EXPECTED list the same nine tables, so a table or column changed in
 * one list must change in all three, and IDENTITY_HASH with them.
 */
package unnamed

import com.prirovo.keyboard.database.AppDatabase_Impl
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.Triple

/**
 * Room open delegate of AppDatabase (schema version 16). Its statements and the expected columns
 * are the ones of the schema code in ViewOrientationHelper.
 */
class SchemaDelegate(val database: AppDatabase_Impl) :
    RoomOpenDelegate(16, IDENTITY_HASH, IDENTITY_HASH) {

    /**
     * Runs each CREATE TABLE in list order, then records the identity hash. IF NOT EXISTS lets a
     * table that is already there stay as it is instead of failing the whole create.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        for (sql in CREATE_TABLES) connection.execSQL(sql)
        // Room's bookkeeping table holds the schema's identity hash. It is created after the app
        // tables, so the hash is stored only once those tables have all been created without an
        // error.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, so running create again
        // overwrites the hash rather than adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
    }

    /**
     * IF EXISTS makes this a no-op for any table that was never created. room_master_table is not
     * in TABLES, so it is left in place.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        for (table in TABLES) connection.execSQL("DROP TABLE IF EXISTS `$table`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    /**
     * The database's invalidation tracker is set up on each opened connection, so table-change
     * notifications work after this call.
     */
    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    /**
     * Room's helper drops FTS sync triggers before migrations run.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {}

    /**
     * Checks the tables in EXPECTED order and stops at the first one that differs. Only a full
     * pass returns a valid result.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        for ((table, entity, columns) in EXPECTED) {
            // Columns are keyed by name, so the order of the col calls does not matter; a repeated
            // name would keep only its last column. No foreign keys or indices are expected.
            val expected = TableInfo(table, columns.associateBy { it.name }, emptySet(), emptySet())
            // Reads the table as SQLite actually has it on this connection.
            val found = TableInfo.read(connection, table)
            // Uses TableInfo's equality, so a column that differs in type, nullability,
            // primary-key position or default makes the table invalid.
            if (expected != found) {
                // The message names the table and its entity, then prints both forms, e.g.
                // "theme(com.prirovo.keyboard.database.entity.LocalThemeEntity)." followed by the
                // Expected and Found blocks.
                return ValidationResult(false, "$table($entity).\n Expected:\n$expected\n Found:\n$found")
            }
        }
        return ValidationResult(true, null)
    }

    companion object {
        /**
         * Passed as both the identity hash and the legacy hash, and stored by createAllTables. It
         * must change whenever the schema these lists describe changes.
         */
        const val IDENTITY_HASH = "7e964db302166ba5fbf704501dfd3127"

        /**
         * The table names dropAllTables removes, each quoted with backticks.
         */
        @JvmField
        val TABLES = arrayOf("theme", "remote_theme", "banner", "theme_category", "diy_theme",
            "clipboard", "apk_theme", "custom_sound", "ime_notification")

        /**
         * Column names, types, NOT NULL flags, defaults and primary keys here must agree with
         * EXPECTED, or onValidateSchema rejects the database it just created.
         */
        @JvmField
        val CREATE_TABLES = arrayOf(
        "CREATE TABLE IF NOT EXISTS `theme` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `touch_effect` INTEGER NOT NULL, `data_folder` TEXT NOT NULL, `type` INTEGER NOT NULL, `preview_image` TEXT NOT NULL, `category` TEXT NOT NULL, `ordering` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `remote_theme` (`id` INTEGER NOT NULL, `custom_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `folder` TEXT NOT NULL, `zip_file` TEXT NOT NULL, `preview_image` TEXT NOT NULL, `preview_image_url` TEXT NOT NULL, `preview_image_small_url` TEXT NOT NULL DEFAULT '', `category` TEXT NOT NULL, `ordering` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`, `custom_id`))",
        "CREATE TABLE IF NOT EXISTS `banner` (`id` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `deep_link` TEXT NOT NULL, `description` TEXT NOT NULL, `ordering` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `theme_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `diy_theme` (`id` INTEGER NOT NULL, `custom_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `folder` TEXT NOT NULL, `preview_image` TEXT NOT NULL, `category` TEXT NOT NULL, `ordering` INTEGER NOT NULL, `type` INTEGER NOT NULL, `create_at` TEXT NOT NULL, `update_at` TEXT NOT NULL, `theme_status` TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `clipboard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT, `uri` TEXT NOT NULL, `create_at` TEXT NOT NULL, `pinned` INTEGER NOT NULL, `type` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `apk_theme` (`id` INTEGER NOT NULL, `custom_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `package_id` TEXT NOT NULL, `folder` TEXT NOT NULL DEFAULT '', `preview_image_url` TEXT NOT NULL, `preview_image` TEXT NOT NULL DEFAULT '', `preview_image_small_url` TEXT NOT NULL DEFAULT '', `category` TEXT NOT NULL, `ordering` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`, `custom_id`))",
        "CREATE TABLE IF NOT EXISTS `custom_sound` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `normal_sound_file_name` TEXT NOT NULL, `function_sound_file_name` TEXT, `delete_sound_file_name` TEXT, `is_downloaded` INTEGER NOT NULL, `normal_sound_file_path` TEXT, `function_sound_file_path` TEXT, `delete_sound_file_path` TEXT, `zip_file_name` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `ime_notification` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `image_url` TEXT, `status` INTEGER NOT NULL DEFAULT 0, `interaction_update_time` TEXT, `create_at` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP, `update_at` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP, `enable` INTEGER NOT NULL, `apply_version` TEXT NOT NULL, `apply_version_code` INTEGER NOT NULL DEFAULT 1, `cta_button` TEXT, `cta_link` TEXT, PRIMARY KEY(`id`))",
        )

        /**
         * pk is the column's 1-based position in the primary key, and 0 means the column is not
         * part of it. remote_theme's id at 1 and custom_id at 2 match its PRIMARY KEY(`id`,
         * `custom_id`). default is the SQL default text exactly as written in CREATE_TABLES, such
         * as "0" or "CURRENT_TIMESTAMP".
         */
        private fun col(name: String, type: String, notNull: Boolean, pk: Int = 0, default: String? = null) =
            TableInfo.Column(name, type, notNull, pk, default, TableInfo.CREATED_FROM_ENTITY)

        /**
         * Prefix of the entity class names, which appear only in validation failure messages.
         */
        private const val ENTITY = "com.prirovo.keyboard.database.entity."

        /**
         * Each triple is table, entity and columns. theme_category's id is expected nullable
         * because its CREATE statement has no NOT NULL on it.
         */
        private val EXPECTED: List<Triple<String, String, List<TableInfo.Column>>> = listOf(
            Triple("theme", ENTITY + "LocalThemeEntity", listOf(
                col("id", "INTEGER", true, 1), col("name", "TEXT", true), col("touch_effect", "INTEGER", true),
                col("data_folder", "TEXT", true), col("type", "INTEGER", true), col("preview_image", "TEXT", true),
                col("category", "TEXT", true), col("ordering", "INTEGER", true))),
            Triple("remote_theme", ENTITY + "RemoteThemeEntity", listOf(
                col("id", "INTEGER", true, 1), col("custom_id", "INTEGER", true, 2), col("name", "TEXT", true),
                col("folder", "TEXT", true), col("zip_file", "TEXT", true), col("preview_image", "TEXT", true),
                col("preview_image_url", "TEXT", true), col("preview_image_small_url", "TEXT", true, 0, "''"),
                col("category", "TEXT", true), col("ordering", "INTEGER", true), col("type", "INTEGER", true))),
            Triple("banner", ENTITY + "BannerEntity", listOf(
                col("id", "INTEGER", true, 1), col("image_url", "TEXT", true), col("deep_link", "TEXT", true),
                col("description", "TEXT", true), col("ordering", "INTEGER", true))),
            Triple("theme_category", ENTITY + "ThemeCategoryEntity", listOf(
                col("id", "INTEGER", false, 1), col("name", "TEXT", true))),
            Triple("diy_theme", ENTITY + "DIYThemeEntity", listOf(
                col("id", "INTEGER", true), col("custom_id", "INTEGER", true, 1), col("name", "TEXT", true),
                col("folder", "TEXT", true), col("preview_image", "TEXT", true), col("category", "TEXT", true),
                col("ordering", "INTEGER", true), col("type", "INTEGER", true), col("create_at", "TEXT", true),
                col("update_at", "TEXT", true), col("theme_status", "TEXT", true))),
            Triple("clipboard", ENTITY + "ClipboardItemEntity", listOf(
                col("id", "INTEGER", true, 1), col("content", "TEXT", false), col("uri", "TEXT", true),
                col("create_at", "TEXT", true), col("pinned", "INTEGER", true), col("type", "INTEGER", true))),
            Triple("apk_theme", ENTITY + "ApkThemeEntity", listOf(
                col("id", "INTEGER", true, 1), col("custom_id", "INTEGER", true, 2), col("name", "TEXT", true),
                col("package_id", "TEXT", true), col("folder", "TEXT", true, 0, "''"),
                col("preview_image_url", "TEXT", true), col("preview_image", "TEXT", true, 0, "''"),
                col("preview_image_small_url", "TEXT", true, 0, "''"), col("category", "TEXT", true),
                col("ordering", "INTEGER", true), col("type", "INTEGER", true))),
            Triple("custom_sound", ENTITY + "CustomSoundEntity", listOf(
                col("id", "TEXT", true, 1), col("title", "TEXT", true), col("normal_sound_file_name", "TEXT", true),
                col("function_sound_file_name", "TEXT", false), col("delete_sound_file_name", "TEXT", false),
                col("is_downloaded", "INTEGER", true), col("normal_sound_file_path", "TEXT", false),
                col("function_sound_file_path", "TEXT", false), col("delete_sound_file_path", "TEXT", false),
                col("zip_file_name", "TEXT", true))),
            Triple("ime_notification", ENTITY + "IMENotificationEntity", listOf(
                col("id", "INTEGER", true, 1), col("title", "TEXT", false), col("description", "TEXT", false),
                col("image_url", "TEXT", false), col("status", "INTEGER", true, 0, "0"),
                col("interaction_update_time", "TEXT", false),
                col("create_at", "TEXT", true, 0, "CURRENT_TIMESTAMP"), col("update_at", "TEXT", true, 0, "CURRENT_TIMESTAMP"),
                col("enable", "INTEGER", true), col("apply_version", "TEXT", true),
                col("apply_version_code", "INTEGER", true, 0, "1"), col("cta_button", "TEXT", false),
                col("cta_link", "TEXT", false))),
        )
    }
}
