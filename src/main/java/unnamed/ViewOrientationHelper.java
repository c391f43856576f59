/*
 * Combines two separate jobs behind shared fields. The first is an abstract per-axis measuring
 * helper for a RecyclerView layout manager; createHelper picks the OrientationHelperImpl subclass
 * for orientation 0 or 1. The second is a set of SQLite lifecycle callbacks: createAllTables
 * issues the DDL for nine tables plus a master row, dropAllTables removes the same nine, and the
 * two migration hooks delegate to PurchaseUi. validateSchema rebuilds, table by table, the columns
 * that createAllTables declares and compares them with what the database reports. Only the
 * constructors touch the three fields; the database methods use only their argument.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class ViewOrientationHelper {

    /**
     * Orientation 0 and 1 each map to OrientationHelperImpl, with the same value passed on as a
     * byte; for example, 1 yields new OrientationHelperImpl(layoutManager, (byte) 1). Any other
     * value, such as 2 or -1, goes to ErrorUtil.fail.
     */
    public static ViewOrientationHelper createHelper(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, int orientation) {
        if (orientation == 0) {
            return new OrientationHelperImpl(layoutManager, (byte) 0);
        }
        if (orientation == 1) {
            return new OrientationHelperImpl(layoutManager, (byte) 1);
        }

        // Should ErrorUtil.fail return normally, the caller gets null, so a caller that passes an
        // unchecked orientation has to handle a null helper.
        ErrorUtil.fail("invalid orientation");
        return null;
    }

    /**
     * lastMeasuredSize starts at Integer.MIN_VALUE, and each helper gets its own Rect, so no two
     * instances share the scratch rectangle.
     */
    public ViewOrientationHelper(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        this.lastMeasuredSize = Integer.MIN_VALUE;
        this.tempRect = new Rect();
        this.layoutManager = layoutManager;
    }

    /**
     * This class never calls these abstract accessors; their values come entirely from the
     * subclass that createHelper returns.
     */
    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedEndInOther(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedStartInOther(View view);

    public abstract int getEnd();

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getModeInOther();

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getTotalSpaceInOther();

    public abstract void offsetChildren(int i);

    /**
     * This constructor stores an int and two Strings in the same Object-typed fields the
     * layout-manager constructor fills. Code that reads layoutManager or tempRect therefore cannot
     * assume a layout manager or a Rect and must check the type before casting.
     */
    public ViewOrientationHelper(int lastMeasuredSize, String layoutManager, String tempRect) {
        this.lastMeasuredSize = lastMeasuredSize;
        this.layoutManager = layoutManager;
        this.tempRect = tempRect;
    }
    /**
     * Declared as Object and final, so it keeps whichever value the chosen constructor passed for
     * the life of the instance.
     */
    public final Object layoutManager;
    public final Object tempRect;
    /**
     * The only mutable field; it is public, so any holder of the helper may overwrite it.
     */
    public int lastMeasuredSize;

    /**
     * Runs the DDL in a fixed order. IF NOT EXISTS means a second call on an existing database
     * keeps the tables and their rows. The NOT NULL, DEFAULT and PRIMARY KEY clauses here have to
     * stay in step with the ColumnSpec entries in validateSchema, or validation reports a mismatch
     * for that table.
     */
    public void createAllTables(SqliteDatabase db) {
        // Calling getClass on a null database throws NullPointerException before any SQL runs;
        // each callback below opens with the same check.
        db.getClass();
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `theme` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `touch_effect` INTEGER NOT NULL, `data_folder` TEXT NOT NULL, `type` INTEGER NOT NULL, `preview_image` TEXT NOT NULL, `category` TEXT NOT NULL, `ordering` INTEGER NOT NULL)");
        // The composite key (id, custom_id) shows up in validateSchema as primary-key positions 1
        // and 2 for those two columns.
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `remote_theme` (`id` INTEGER NOT NULL, `custom_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `folder` TEXT NOT NULL, `zip_file` TEXT NOT NULL, `preview_image` TEXT NOT NULL, `preview_image_url` TEXT NOT NULL, `preview_image_small_url` TEXT NOT NULL DEFAULT '', `category` TEXT NOT NULL, `ordering` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`, `custom_id`))");
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `banner` (`id` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `deep_link` TEXT NOT NULL, `description` TEXT NOT NULL, `ordering` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `theme_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL)");
        // Here custom_id alone is the autoincrement key, and id is an ordinary NOT NULL column,
        // the reverse of remote_theme; validateSchema gives custom_id position 1 and id position
        // 0.
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `diy_theme` (`id` INTEGER NOT NULL, `custom_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `folder` TEXT NOT NULL, `preview_image` TEXT NOT NULL, `category` TEXT NOT NULL, `ordering` INTEGER NOT NULL, `type` INTEGER NOT NULL, `create_at` TEXT NOT NULL, `update_at` TEXT NOT NULL, `theme_status` TEXT NOT NULL)");
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `clipboard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT, `uri` TEXT NOT NULL, `create_at` TEXT NOT NULL, `pinned` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `apk_theme` (`id` INTEGER NOT NULL, `custom_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `package_id` TEXT NOT NULL, `folder` TEXT NOT NULL DEFAULT '', `preview_image_url` TEXT NOT NULL, `preview_image` TEXT NOT NULL DEFAULT '', `preview_image_small_url` TEXT NOT NULL DEFAULT '', `category` TEXT NOT NULL, `ordering` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`, `custom_id`))");
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `custom_sound` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `normal_sound_file_name` TEXT NOT NULL, `function_sound_file_name` TEXT, `delete_sound_file_name` TEXT, `is_downloaded` INTEGER NOT NULL, `normal_sound_file_path` TEXT, `function_sound_file_path` TEXT, `delete_sound_file_path` TEXT, `zip_file_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The defaults declared here (0 for status, CURRENT_TIMESTAMP for both timestamps, 1 for
        // apply_version_code) reappear word for word as expected default strings in
        // validateSchema.
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `ime_notification` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `image_url` TEXT, `status` INTEGER NOT NULL DEFAULT 0, `interaction_update_time` TEXT, `create_at` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP, `update_at` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP, `enable` INTEGER NOT NULL, `apply_version` TEXT NOT NULL, `apply_version_code` INTEGER NOT NULL DEFAULT 1, `cta_button` TEXT, `cta_link` TEXT, PRIMARY KEY(`id`))");
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 makes repeated calls overwrite that one row
        // instead of failing on a primary-key conflict.
        SqlUtil.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7e964db302166ba5fbf704501dfd3127')");
    }

    /**
     * Drops the same nine tables, in creation order, and IF EXISTS keeps a missing table from
     * raising an error. room_master_table is not dropped, so its row survives a drop followed by
     * createAllTables, which then replaces it.
     */
    public void dropAllTables(SqliteDatabase db) {
        db.getClass();
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `theme`");
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `remote_theme`");
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `banner`");
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `theme_category`");
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `diy_theme`");
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `clipboard`");
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `apk_theme`");
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `custom_sound`");
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `ime_notification`");
    }

    /**
     * Performs only the null check on the database; no connection settings are applied.
     */
    public void onConfigure(SqliteDatabase db) {
        db.getClass();
    }

    /**
     * Calls the same PurchaseUi.dropFtsSyncTriggers as onPostMigrate, so that routine runs both
     * before and after a migration.
     */
    public void onPreMigrate(SqliteDatabase db) {
        db.getClass();
        PurchaseUi.dropFtsSyncTriggers(db);
    }

    /**
     * As with onConfigure, only the null check runs when the database opens.
     */
    public void onOpen(SqliteDatabase db) {
        db.getClass();
    }

    public void onPostMigrate(SqliteDatabase db) {
        db.getClass();
        PurchaseUi.dropFtsSyncTriggers(db);
    }

    /**
     * For each table, in creation order, this builds an expected TableSpec from an
     * insertion-ordered map of ColumnSpec plus two empty sets. It reads the live table with
     * ThemeHolder2.readTable and compares the two with equals. The first mismatch returns false
     * with both specs in the message, and the tables after it are not checked. If all nine match,
     * the result is true with a null message.
     */
    public SchemaCheckResult validateSchema(SqliteDatabase db) {
        db.getClass();
        Map linkedHashMap = new LinkedHashMap();
        // ColumnSpec arguments, checked against createAllTables: the first int is the column's
        // position in the primary key (0 when outside it), the fourth string is the column type,
        // the fifth is the DEFAULT text or null, and the boolean repeats NOT NULL.
        linkedHashMap.put("", new ColumnSpec(1, 1, "", "INTEGER", (String) null, true));
        linkedHashMap.put("name", new ColumnSpec(0, 1, "name", "TEXT", (String) null, true));
        linkedHashMap.put("touch_effect", new ColumnSpec(0, 1, "touch_effect", "INTEGER", (String) null, true));
        linkedHashMap.put("data_folder", new ColumnSpec(0, 1, "data_folder", "TEXT", (String) null, true));
        linkedHashMap.put("type", new ColumnSpec(0, 1, "type", "INTEGER", (String) null, true));
        linkedHashMap.put("preview_image", new ColumnSpec(0, 1, "preview_image", "TEXT", (String) null, true));
        linkedHashMap.put("category", new ColumnSpec(0, 1, "category", "TEXT", (String) null, true));
        linkedHashMap.put("ordering", new ColumnSpec(0, 1, "ordering", "INTEGER", (String) null, true));
        // Both sets stay empty, so the expected spec lists no entries in either; whether a live
        // table that reports entries there still matches depends on TableSpec.equals.
        Set linkedHashSet = new LinkedHashSet();
        Set linkedHashSet2 = new LinkedHashSet();
        TableSpec tableInfo = new TableSpec("theme", linkedHashMap, linkedHashSet, linkedHashSet2);
        TableSpec found = ThemeHolder2.readTable(db, "theme");
        // The message embeds both specs through string concatenation, so it relies on TableSpec's
        // toString to show where the expected and found tables differ.
        if (!tableInfo.equals(found)) {
            return new SchemaCheckResult(false, "theme(com.prirovo.keyboard.database.entity.LocalThemeEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
        }
        Map linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("", new ColumnSpec(1, 1, "", "INTEGER", (String) null, true));
        // Position 2 matches custom_id being second in PRIMARY KEY(id, custom_id); swapping the
        // order in the DDL would require swapping the two positions here.
        linkedHashMap2.put("custom_id", new ColumnSpec(2, 1, "custom_id", "INTEGER", (String) null, true));
        linkedHashMap2.put("name", new ColumnSpec(0, 1, "name", "TEXT", (String) null, true));
        linkedHashMap2.put("folder", new ColumnSpec(0, 1, "folder", "TEXT", (String) null, true));
        linkedHashMap2.put("zip_file", new ColumnSpec(0, 1, "zip_file", "TEXT", (String) null, true));
        linkedHashMap2.put("preview_image", new ColumnSpec(0, 1, "preview_image", "TEXT", (String) null, true));
        linkedHashMap2.put("preview_image_url", new ColumnSpec(0, 1, "preview_image_url", "TEXT", (String) null, true));
        // The expected default includes the SQL quotes, two single quotes, exactly as written in
        // DEFAULT '' in the DDL; a null here would not match that column.
        linkedHashMap2.put("preview_image_small_url", new ColumnSpec(0, 1, "preview_image_small_url", "TEXT", "''", true));
        linkedHashMap2.put("category", new ColumnSpec(0, 1, "category", "TEXT", (String) null, true));
        linkedHashMap2.put("ordering", new ColumnSpec(0, 1, "ordering", "INTEGER", (String) null, true));
        linkedHashMap2.put("type", new ColumnSpec(0, 1, "type", "INTEGER", (String) null, true));
        Set linkedHashSet3 = new LinkedHashSet();
        Set linkedHashSet4 = new LinkedHashSet();
        TableSpec tableInfo2 = new TableSpec("remote_theme", linkedHashMap2, linkedHashSet3, linkedHashSet4);
        TableSpec found2 = ThemeHolder2.readTable(db, "remote_theme");
        if (!tableInfo2.equals(found2)) {
            return new SchemaCheckResult(false, "remote_theme(com.prirovo.keyboard.database.entity.RemoteThemeEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + found2);
        }
        Map linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("", new ColumnSpec(1, 1, "", "INTEGER", (String) null, true));
        linkedHashMap3.put("image_url", new ColumnSpec(0, 1, "image_url", "TEXT", (String) null, true));
        linkedHashMap3.put("deep_link", new ColumnSpec(0, 1, "deep_link", "TEXT", (String) null, true));
        linkedHashMap3.put("description", new ColumnSpec(0, 1, "description", "TEXT", (String) null, true));
        linkedHashMap3.put("ordering", new ColumnSpec(0, 1, "ordering", "INTEGER", (String) null, true));
        Set linkedHashSet5 = new LinkedHashSet();
        Set linkedHashSet6 = new LinkedHashSet();
        TableSpec tableInfo3 = new TableSpec("banner", linkedHashMap3, linkedHashSet5, linkedHashSet6);
        TableSpec found3 = ThemeHolder2.readTable(db, "banner");
        if (!tableInfo3.equals(found3)) {
            return new SchemaCheckResult(false, "banner(com.prirovo.keyboard.database.entity.BannerEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + found3);
        }
        Map linkedHashMap4 = new LinkedHashMap();
        // The flag is false because this key column is declared without NOT NULL in
        // createAllTables, unlike the key columns of the other tables.
        linkedHashMap4.put("", new ColumnSpec(1, 1, "", "INTEGER", (String) null, false));
        linkedHashMap4.put("name", new ColumnSpec(0, 1, "name", "TEXT", (String) null, true));
        Set linkedHashSet7 = new LinkedHashSet();
        Set linkedHashSet8 = new LinkedHashSet();
        TableSpec tableInfo4 = new TableSpec("theme_category", linkedHashMap4, linkedHashSet7, linkedHashSet8);
        TableSpec found4 = ThemeHolder2.readTable(db, "theme_category");
        if (!tableInfo4.equals(found4)) {
            return new SchemaCheckResult(false, "theme_category(com.prirovo.keyboard.database.entity.ThemeCategoryEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + found4);
        }
        Map linkedHashMap5 = new LinkedHashMap();
        // Mirrors the diy_theme DDL, where id is outside the key (position 0) and custom_id is the
        // sole key column (position 1).
        linkedHashMap5.put("", new ColumnSpec(0, 1, "", "INTEGER", (String) null, true));
        linkedHashMap5.put("custom_id", new ColumnSpec(1, 1, "custom_id", "INTEGER", (String) null, true));
        linkedHashMap5.put("name", new ColumnSpec(0, 1, "name", "TEXT", (String) null, true));
        linkedHashMap5.put("folder", new ColumnSpec(0, 1, "folder", "TEXT", (String) null, true));
        linkedHashMap5.put("preview_image", new ColumnSpec(0, 1, "preview_image", "TEXT", (String) null, true));
        linkedHashMap5.put("category", new ColumnSpec(0, 1, "category", "TEXT", (String) null, true));
        linkedHashMap5.put("ordering", new ColumnSpec(0, 1, "ordering", "INTEGER", (String) null, true));
        linkedHashMap5.put("type", new ColumnSpec(0, 1, "type", "INTEGER", (String) null, true));
        linkedHashMap5.put("create_at", new ColumnSpec(0, 1, "create_at", "TEXT", (String) null, true));
        linkedHashMap5.put("update_at", new ColumnSpec(0, 1, "update_at", "TEXT", (String) null, true));
        linkedHashMap5.put("theme_status", new ColumnSpec(0, 1, "theme_status", "TEXT", (String) null, true));
        Set linkedHashSet9 = new LinkedHashSet();
        Set linkedHashSet10 = new LinkedHashSet();
        TableSpec tableInfo5 = new TableSpec("diy_theme", linkedHashMap5, linkedHashSet9, linkedHashSet10);
        TableSpec found5 = ThemeHolder2.readTable(db, "diy_theme");
        if (!tableInfo5.equals(found5)) {
            return new SchemaCheckResult(false, "diy_theme(com.prirovo.keyboard.database.entity.DIYThemeEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + found5);
        }
        Map linkedHashMap6 = new LinkedHashMap();
        linkedHashMap6.put("", new ColumnSpec(1, 1, "", "INTEGER", (String) null, true));
        // content is the only clipboard column without NOT NULL, so it alone carries false.
        linkedHashMap6.put("content", new ColumnSpec(0, 1, "content", "TEXT", (String) null, false));
        linkedHashMap6.put("uri", new ColumnSpec(0, 1, "uri", "TEXT", (String) null, true));
        linkedHashMap6.put("create_at", new ColumnSpec(0, 1, "create_at", "TEXT", (String) null, true));
        linkedHashMap6.put("pinned", new ColumnSpec(0, 1, "pinned", "INTEGER", (String) null, true));
        linkedHashMap6.put("type", new ColumnSpec(0, 1, "type", "INTEGER", (String) null, true));
        Set linkedHashSet11 = new LinkedHashSet();
        Set linkedHashSet12 = new LinkedHashSet();
        TableSpec tableInfo6 = new TableSpec("clipboard", linkedHashMap6, linkedHashSet11, linkedHashSet12);
        TableSpec found6 = ThemeHolder2.readTable(db, "clipboard");
        if (!tableInfo6.equals(found6)) {
            return new SchemaCheckResult(false, "clipboard(com.prirovo.keyboard.database.entity.ClipboardItemEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + found6);
        }
        Map linkedHashMap7 = new LinkedHashMap();
        linkedHashMap7.put("", new ColumnSpec(1, 1, "", "INTEGER", (String) null, true));
        linkedHashMap7.put("custom_id", new ColumnSpec(2, 1, "custom_id", "INTEGER", (String) null, true));
        linkedHashMap7.put("name", new ColumnSpec(0, 1, "name", "TEXT", (String) null, true));
        linkedHashMap7.put("package_id", new ColumnSpec(0, 1, "package_id", "TEXT", (String) null, true));
        linkedHashMap7.put("folder", new ColumnSpec(0, 1, "folder", "TEXT", "''", true));
        linkedHashMap7.put("preview_image_url", new ColumnSpec(0, 1, "preview_image_url", "TEXT", (String) null, true));
        linkedHashMap7.put("preview_image", new ColumnSpec(0, 1, "preview_image", "TEXT", "''", true));
        linkedHashMap7.put("preview_image_small_url", new ColumnSpec(0, 1, "preview_image_small_url", "TEXT", "''", true));
        linkedHashMap7.put("category", new ColumnSpec(0, 1, "category", "TEXT", (String) null, true));
        linkedHashMap7.put("ordering", new ColumnSpec(0, 1, "ordering", "INTEGER", (String) null, true));
        linkedHashMap7.put("type", new ColumnSpec(0, 1, "type", "INTEGER", (String) null, true));
        Set linkedHashSet13 = new LinkedHashSet();
        Set linkedHashSet14 = new LinkedHashSet();
        TableSpec tableInfo7 = new TableSpec("apk_theme", linkedHashMap7, linkedHashSet13, linkedHashSet14);
        TableSpec found7 = ThemeHolder2.readTable(db, "apk_theme");
        if (!tableInfo7.equals(found7)) {
            return new SchemaCheckResult(false, "apk_theme(com.prirovo.keyboard.database.entity.ApkThemeEntity).\n Expected:\n" + tableInfo7 + "\n Found:\n" + found7);
        }
        Map linkedHashMap8 = new LinkedHashMap();
        // This key column is TEXT, the only non-INTEGER primary key among the nine tables.
        linkedHashMap8.put("", new ColumnSpec(1, 1, "", "TEXT", (String) null, true));
        linkedHashMap8.put("title", new ColumnSpec(0, 1, "title", "TEXT", (String) null, true));
        linkedHashMap8.put("normal_sound_file_name", new ColumnSpec(0, 1, "normal_sound_file_name", "TEXT", (String) null, true));
        linkedHashMap8.put("function_sound_file_name", new ColumnSpec(0, 1, "function_sound_file_name", "TEXT", (String) null, false));
        linkedHashMap8.put("delete_sound_file_name", new ColumnSpec(0, 1, "delete_sound_file_name", "TEXT", (String) null, false));
        linkedHashMap8.put("is_downloaded", new ColumnSpec(0, 1, "is_downloaded", "INTEGER", (String) null, true));
        linkedHashMap8.put("normal_sound_file_path", new ColumnSpec(0, 1, "normal_sound_file_path", "TEXT", (String) null, false));
        linkedHashMap8.put("function_sound_file_path", new ColumnSpec(0, 1, "function_sound_file_path", "TEXT", (String) null, false));
        linkedHashMap8.put("delete_sound_file_path", new ColumnSpec(0, 1, "delete_sound_file_path", "TEXT", (String) null, false));
        linkedHashMap8.put("zip_file_name", new ColumnSpec(0, 1, "zip_file_name", "TEXT", (String) null, true));
        Set linkedHashSet15 = new LinkedHashSet();
        Set linkedHashSet16 = new LinkedHashSet();
        TableSpec tableInfo8 = new TableSpec("custom_sound", linkedHashMap8, linkedHashSet15, linkedHashSet16);
        TableSpec found8 = ThemeHolder2.readTable(db, "custom_sound");
        if (!tableInfo8.equals(found8)) {
            return new SchemaCheckResult(false, "custom_sound(com.prirovo.keyboard.database.entity.CustomSoundEntity).\n Expected:\n" + tableInfo8 + "\n Found:\n" + found8);
        }
        Map linkedHashMap9 = new LinkedHashMap();
        linkedHashMap9.put("", new ColumnSpec(1, 1, "", "INTEGER", (String) null, true));
        linkedHashMap9.put("title", new ColumnSpec(0, 1, "title", "TEXT", (String) null, false));
        linkedHashMap9.put("description", new ColumnSpec(0, 1, "description", "TEXT", (String) null, false));
        linkedHashMap9.put("image_url", new ColumnSpec(0, 1, "image_url", "TEXT", (String) null, false));
        // Defaults are compared as the literal text of the DDL clause, so status expects the
        // string 0, not a number.
        linkedHashMap9.put("status", new ColumnSpec(0, 1, "status", "INTEGER", "0", true));
        linkedHashMap9.put("interaction_update_time", new ColumnSpec(0, 1, "interaction_update_time", "TEXT", (String) null, false));
        linkedHashMap9.put("create_at", new ColumnSpec(0, 1, "create_at", "TEXT", "CURRENT_TIMESTAMP", true));
        linkedHashMap9.put("update_at", new ColumnSpec(0, 1, "update_at", "TEXT", "CURRENT_TIMESTAMP", true));
        linkedHashMap9.put("enable", new ColumnSpec(0, 1, "enable", "INTEGER", (String) null, true));
        linkedHashMap9.put("apply_version", new ColumnSpec(0, 1, "apply_version", "TEXT", (String) null, true));
        linkedHashMap9.put("apply_version_code", new ColumnSpec(0, 1, "apply_version_code", "INTEGER", "1", true));
        linkedHashMap9.put("cta_button", new ColumnSpec(0, 1, "cta_button", "TEXT", (String) null, false));
        linkedHashMap9.put("", new ColumnSpec(0, 1, "", "TEXT", (String) null, false));
        Set linkedHashSet17 = new LinkedHashSet();
        Set linkedHashSet18 = new LinkedHashSet();
        TableSpec tableInfo9 = new TableSpec("ime_notification", linkedHashMap9, linkedHashSet17, linkedHashSet18);
        TableSpec found9 = ThemeHolder2.readTable(db, "ime_notification");
        if (!tableInfo9.equals(found9)) {
            return new SchemaCheckResult(false, "ime_notification(com.prirovo.keyboard.database.entity.IMENotificationEntity).\n Expected:\n" + tableInfo9 + "\n Found:\n" + found9);
        }
        // Reached only after all nine comparisons succeed; the message is null on success.
        return new SchemaCheckResult(true, (String) null);
    }
}
