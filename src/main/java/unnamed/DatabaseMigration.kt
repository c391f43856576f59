/*
 * Upgrades the Room schema one version at a time: Room picks a DatabaseMigration by its start and
 * end versions and calls migrate, which runs the SQL chosen by the tag. Tags do not follow version
 * order; for example, tag 10 is the 13 to 14 step and tag 11 the 7 to 8 step, so each instance
 * must be built with the tag that matches its version pair. A tag with no branch in the when
 * changes nothing.
 */
package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The schema steps of AppDatabase from version 7 to 16; the tag picks the step. The tree holds
 * only the version-16 schema (SchemaDelegate); each step adds what that schema has and the
 * older theme data layer (com/brivitra, schema 13) has not, so rows of the older tables stay.
 */
class DatabaseMigration(startVersion: Int, endVersion: Int, val tag: Int) :
    Migration(startVersion, endVersion) {

    /**
     * An SQL error thrown here leaves migrate, so the upgrade stops at this step.
     */
    override fun migrate(connection: SQLiteConnection) {
        when (tag) {
            // 7 -> 8
            11 -> connection.execSQL("CREATE TABLE IF NOT EXISTS `theme_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL)")
            // 8 -> 9
            17 -> connection.execSQL("CREATE TABLE IF NOT EXISTS `diy_theme` (`id` INTEGER NOT NULL, `custom_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `folder` TEXT NOT NULL, `preview_image` TEXT NOT NULL, `category` TEXT NOT NULL, `ordering` INTEGER NOT NULL, `type` INTEGER NOT NULL, `create_at` TEXT NOT NULL, `update_at` TEXT NOT NULL, `theme_status` TEXT NOT NULL)")
            // 9 -> 10
            18 -> connection.execSQL("CREATE TABLE IF NOT EXISTS `apk_theme` (`id` INTEGER NOT NULL, `custom_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `package_id` TEXT NOT NULL, `preview_image_url` TEXT NOT NULL, `category` TEXT NOT NULL, `ordering` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`, `custom_id`))")
            // 10 -> 11
            12 -> connection.execSQL("ALTER TABLE `apk_theme` ADD COLUMN `folder` TEXT NOT NULL DEFAULT ''")
            // 11 -> 12: no schema change
            13 -> {}
            // 12 -> 13
            14 -> {
                // Adding a NOT NULL column needs a default so that existing rows get a value, here
                // an empty string; without it SQLite rejects the ALTER.
                connection.execSQL("ALTER TABLE `remote_theme` ADD COLUMN `preview_image_small_url` TEXT NOT NULL DEFAULT ''")
                connection.execSQL("ALTER TABLE `apk_theme` ADD COLUMN `preview_image_small_url` TEXT NOT NULL DEFAULT ''")
            }
            // 13 -> 14
            10 -> connection.execSQL("CREATE TABLE IF NOT EXISTS `custom_sound` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `normal_sound_file_name` TEXT NOT NULL, `function_sound_file_name` TEXT, `delete_sound_file_name` TEXT, `is_downloaded` INTEGER NOT NULL, `normal_sound_file_path` TEXT, `function_sound_file_path` TEXT, `delete_sound_file_path` TEXT, `zip_file_name` TEXT NOT NULL, PRIMARY KEY(`id`))")
            // 14 -> 15
            15 -> {
                // IF NOT EXISTS leaves an ime_notification table that is already there untouched
                // instead of failing the step.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ime_notification` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `image_url` TEXT, `status` INTEGER NOT NULL DEFAULT 0, `interaction_update_time` TEXT, `create_at` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP, `update_at` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP, `enable` INTEGER NOT NULL, `apply_version` TEXT NOT NULL, `cta_button` TEXT, `cta_link` TEXT, PRIMARY KEY(`id`))")
                // Existing apk_theme rows get an empty preview_image.
                connection.execSQL("ALTER TABLE `apk_theme` ADD COLUMN `preview_image` TEXT NOT NULL DEFAULT ''")
            }
            // 15 -> 16
            16 -> connection.execSQL("ALTER TABLE `ime_notification` ADD COLUMN `apply_version_code` INTEGER NOT NULL DEFAULT 1")
        }
    }
}
