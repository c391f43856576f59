/*
 * Insert adapter for several database tables, chosen by the kind byte: 0 banner, 1 clipboard, 2
 * custom_sound, 3 diy_theme, 4 remote_theme, 5 theme_category, 6 apk_theme, and any other value
 * theme. createQuery returns the INSERT text with one placeholder per column, and bind fills those
 * placeholders from an entity of the matching type, so the two switches must stay in step column
 * by column. Passing an entity of the wrong class for the kind fails with a ClassCastException in
 * bind.
 */
package unnamed;

import com.prirovo.keyboard.database.entity.ApkThemeEntity;
import com.prirovo.keyboard.database.entity.BannerEntity;
import com.prirovo.keyboard.database.entity.LocalThemeEntity;
import com.prirovo.keyboard.database.entity.RemoteThemeEntity;
import kotlin.collections.CollectionsKt;

public final class BannerEntityInsertionAdapter extends Node2 {
    /**
     * Fixed for the life of the adapter; both switches read it, and any value above 6 falls to the
     * theme branch.
     */
    public final byte kind;

    public BannerEntityInsertionAdapter(byte kind) {
        super();
        this.kind = kind;
    }

    public BannerEntityInsertionAdapter(Object database, byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void bind(SqlCursor statement, Object obj) {
        switch (this.kind) {
            case 0:
                BannerEntity bannerEntity = (BannerEntity) obj;
                // Calling getClass on a null statement throws NullPointerException before any
                // value is bound.
                statement.getClass();
                statement.bindLong(bannerEntity.id, 1);
                statement.bindString(2, bannerEntity.imageUrl);
                statement.bindString(3, bannerEntity.deepLink);
                statement.bindString(4, bannerEntity.description);
                statement.bindLong(bannerEntity.ordering, 5);
                return;
            case 1:
                LoaderResult clipboardEntity = (LoaderResult) obj;
                statement.getClass();
                statement.bindLong(clipboardEntity.id, 1);
                String content = clipboardEntity.content;
                // content is nullable and is bound as SQL NULL when absent; the other clipboard
                // strings are bound as given.
                if (content == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, content);
                }
                statement.bindString(3, clipboardEntity.uri);
                // The date is stored as the string returned by formatDate, matching the text
                // create_at column in the query.
                statement.bindString(4, TypeSystemContextImpl.formatDate(clipboardEntity.createAt));
                // Booleans are stored as integers: true binds 1 and false binds 0.
                statement.bindLong((long) (clipboardEntity.pinned ? 1 : 0), 5);
                statement.bindLong(clipboardEntity.type, 6);
                return;
            case 2:
                CustomSound customSoundEntity = (CustomSound) obj;
                statement.getClass();
                statement.bindString(1, customSoundEntity.id);
                statement.bindString(2, customSoundEntity.title);
                statement.bindString(3, customSoundEntity.normalSoundFileName);
                String functionSoundFileName = customSoundEntity.functionSoundFileName;
                // The three optional sound file names and three paths each become SQL NULL when
                // missing, so a sound with only its normal file still inserts.
                if (functionSoundFileName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, functionSoundFileName);
                }
                String deleteSoundFileName = customSoundEntity.deleteSoundFileName;
                if (deleteSoundFileName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, deleteSoundFileName);
                }
                statement.bindLong((long) (customSoundEntity.isDownloaded ? 1 : 0), 6);
                String normalSoundFilePath = customSoundEntity.normalSoundFilePath;
                if (normalSoundFilePath == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, normalSoundFilePath);
                }
                String functionSoundFilePath = customSoundEntity.functionSoundFilePath;
                if (functionSoundFilePath == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, functionSoundFilePath);
                }
                String deleteSoundFilePath = customSoundEntity.deleteSoundFilePath;
                if (deleteSoundFilePath == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, deleteSoundFilePath);
                }
                statement.bindString(10, customSoundEntity.zipFileName);
                return;
            case 3:
                DiyTheme diyThemeEntity = (DiyTheme) obj;
                statement.getClass();
                diyThemeEntity.getClass();
                statement.bindLong(diyThemeEntity.id, 1);
                statement.bindLong(diyThemeEntity.customId, 2);
                statement.bindString(3, diyThemeEntity.name);
                statement.bindString(4, diyThemeEntity.folder);
                statement.bindString(5, diyThemeEntity.previewImage);
                // Categories become one comma-separated string with no prefix, suffix or length
                // limit; a list of "a" and "b" becomes "a,b".
                statement.bindString(6, CollectionsKt.joinToString(diyThemeEntity.category, ",", "", "", -1, "...", null));
                statement.bindLong(diyThemeEntity.ordering, 7);
                statement.bindLong(diyThemeEntity.type, 8);
                statement.bindString(9, TypeSystemContextImpl.formatDate(diyThemeEntity.createAt));
                statement.bindString(10, TypeSystemContextImpl.formatDate(diyThemeEntity.updateAt));
                // Theme status is stored as the text returned by statusName rather than as a
                // number.
                statement.bindString(11, LocalThemeQuery.statusName(diyThemeEntity.themeStatus));
                return;
            case 4:
                RemoteThemeEntity themeEntity = (RemoteThemeEntity) obj;
                statement.getClass();
                statement.bindLong(themeEntity.id, 1);
                statement.bindLong(themeEntity.customId, 2);
                statement.bindString(3, themeEntity.name);
                statement.bindString(4, themeEntity.folder);
                statement.bindString(5, themeEntity.zipFile);
                statement.bindString(6, themeEntity.preview);
                // Here preview is bound before previewUrl to match preview_image then
                // preview_image_url; the apk_theme branch below has those two columns in the
                // opposite order.
                statement.bindString(7, themeEntity.previewUrl);
                statement.bindString(8, themeEntity.previewSmallUrl);
                statement.bindString(9, du4.m(themeEntity.category));
                statement.bindLong(themeEntity.ordering, 10);
                statement.bindLong(themeEntity.type, 11);
                return;
            case 5:
                ThemeIdentifier themeCategoryEntity = (ThemeIdentifier) obj;
                statement.getClass();
                Integer id = themeCategoryEntity.id;
                // A null category id binds SQL NULL instead of failing on unboxing.
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(id.intValue(), 1);
                }
                statement.bindString(2, themeCategoryEntity.name);
                return;
            case 6:
                ApkThemeEntity apkThemeEntity = (ApkThemeEntity) obj;
                statement.getClass();
                statement.bindLong(apkThemeEntity.id, 1);
                statement.bindLong(apkThemeEntity.customId, 2);
                statement.bindString(3, apkThemeEntity.name);
                statement.bindString(4, apkThemeEntity.packageId);
                statement.bindString(5, apkThemeEntity.folder);
                statement.bindString(6, apkThemeEntity.previewUrl);
                statement.bindString(7, apkThemeEntity.preview);
                statement.bindString(8, apkThemeEntity.previewSmallUrl);
                statement.bindString(9, du4.m(apkThemeEntity.category));
                statement.bindLong(apkThemeEntity.ordering, 10);
                statement.bindLong(apkThemeEntity.type, 11);
                return;
            default:
                LocalThemeEntity localThemeEntity = (LocalThemeEntity) obj;
                statement.getClass();
                statement.bindLong(localThemeEntity.id, 1);
                statement.bindString(2, localThemeEntity.name);
                statement.bindLong(localThemeEntity.touchEffect, 3);
                statement.bindString(4, localThemeEntity.dataFolder);
                statement.bindLong(localThemeEntity.type, 5);
                statement.bindString(6, localThemeEntity.preview);
                statement.bindString(7, CollectionsKt.joinToString(localThemeEntity.category, ",", "", "", -1, "...", null));
                statement.bindLong(localThemeEntity.ordering, 8);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR ABORT INTO `banner` (`id`,`image_url`,`deep_link`,`description`,`ordering`) VALUES (?,?,?,?,?)";
            case 1:
                // nullif(?, 0) sends NULL when the bound id is 0, so an entity with id 0 is
                // inserted with a NULL id rather than 0; diy_theme applies the same rule to
                // custom_id and theme to id.
                return "INSERT OR ABORT INTO `clipboard` (`id`,`content`,`uri`,`create_at`,`pinned`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `custom_sound` (`id`,`title`,`normal_sound_file_name`,`function_sound_file_name`,`delete_sound_file_name`,`is_downloaded`,`normal_sound_file_path`,`function_sound_file_path`,`delete_sound_file_path`,`zip_file_name`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR ABORT INTO `diy_theme` (`id`,`custom_id`,`name`,`folder`,`preview_image`,`category`,`ordering`,`type`,`create_at`,`update_at`,`theme_status`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 4:
                // OR REPLACE, used here and for theme, overwrites a conflicting row; the other
                // tables use OR ABORT, which stops the statement on a constraint conflict.
                return "INSERT OR REPLACE INTO `remote_theme` (`id`,`custom_id`,`name`,`folder`,`zip_file`,`preview_image`,`preview_image_url`,`preview_image_small_url`,`category`,`ordering`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR ABORT INTO `theme_category` (`id`,`name`) VALUES (?,?)";
            case 6:
                return "INSERT OR ABORT INTO `apk_theme` (`id`,`custom_id`,`name`,`package_id`,`folder`,`preview_image_url`,`preview_image`,`preview_image_small_url`,`category`,`ordering`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `theme` (`id`,`name`,`touch_effect`,`data_folder`,`type`,`preview_image`,`category`,`ordering`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
        }
    }
}
