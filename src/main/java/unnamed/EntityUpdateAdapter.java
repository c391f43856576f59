/*
 * Binds an entity's fields into a prepared UPDATE statement for one of two tables, custom_sound or
 * diy_theme, chosen by which constructor set kind. createQuery supplies the SQL, and bind fills
 * its placeholders by 1-based index. The two switches must stay in step: each bound index matches
 * a ? in order, and the last one feeds the WHERE clause.
 */
package unnamed;

public final class EntityUpdateAdapter extends AccountIconCache {
   /**
    * 0 selects custom_sound; any other value takes the default diy_theme branch in both bind and
    * createQuery.
    */
   public final byte kind;
   public EntityUpdateAdapter() {
      this.kind = 0;
   }

   public EntityUpdateAdapter(LocalThemeQuery query) {
      this.kind = 1;
   }

   @Override
   public final void bind(SqlCursor statement, Object entity) {
      // entity must have the type of the chosen branch, or the cast fails.
      switch (this.kind) {
         case 0:
            CustomSound customSound = (CustomSound)entity;
            String id = customSound.id;
            statement.bindString(1, id);
            statement.bindString(2, customSound.title);
            statement.bindString(3, customSound.normalSoundFileName);
            String text = customSound.functionSoundFileName;
            // Nullable columns 4, 5, 7, 8 and 9 bind SQL NULL instead of a string.
            if (text == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, text);
            }

            text = customSound.deleteSoundFileName;
            if (text == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, text);
            }
            // This bindLong takes the value first and the index second, unlike bindString; the
            // flag is stored as 1 or 0 in column 6.
            statement.bindLong((long)(customSound.isDownloaded?1:0),6);
            text = customSound.normalSoundFilePath;
            if (text == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, text);
            }

            text = customSound.functionSoundFilePath;
            if (text == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, text);
            }

            text = customSound.deleteSoundFilePath;

            if (text == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, text);
            }

            statement.bindString(10, customSound.zipFileName);
            // Index 11 is the WHERE id = ? key, bound from the same id as column 1.
            statement.bindString(11, id);
            break;
         default:
            DiyTheme diyTheme = (DiyTheme)entity;
            statement.bindLong(diyTheme.id, 1);
            long customId = diyTheme.customId;
            statement.bindLong(customId, 2);
            statement.bindString(3, diyTheme.name);
            statement.bindString(4, diyTheme.folder);
            statement.bindString(5, diyTheme.previewImage);
            // The category list is stored as one comma-joined string, e.g. [a, b] becomes "a,b".
            statement.bindString(6, ListConverter.joinToString(diyTheme.category, ",", null, null, null, 62));
            statement.bindLong(diyTheme.ordering, 7);
            statement.bindLong(diyTheme.type, 8);
            // Both dates and the theme status are converted to strings before binding into columns
            // 9 to 11.
            text = TypeSystemContextImpl.formatDate(diyTheme.createAt);
            statement.bindString(9, text);
            text = TypeSystemContextImpl.formatDate(diyTheme.updateAt);
            statement.bindString(10, text);
            text = LocalThemeQuery.themeStatusToString(diyTheme.themeStatus);
            statement.bindString(11, text);
            // Index 12 is the WHERE custom_id = ? key, so the row is matched by customId and not
            // by id.
            statement.bindLong(customId, 12);
            break;
      }

   }

   @Override
   public final String createQuery() {
      String query;
      switch (this.kind) {
         case 0:
            // UPDATE OR ABORT makes SQLite stop the statement and undo its changes on a constraint
            // conflict.
            query = "UPDATE OR ABORT `custom_sound` SET `id` = ?,`title` = ?,`normal_sound_file_name` = ?,`function_sound_file_name` = ?,`delete_sound_file_name` = ?,`is_downloaded` = ?,`normal_sound_file_path` = ?,`function_sound_file_path` = ?,`delete_sound_file_path` = ?,`zip_file_name` = ? WHERE `id` = ?";
            break;
         default:
            query = "UPDATE OR ABORT `diy_theme` SET `id` = ?,`custom_id` = ?,`name` = ?,`folder` = ?,`preview_image` = ?,`category` = ?,`ordering` = ?,`type` = ?,`create_at` = ?,`update_at` = ?,`theme_status` = ? WHERE `custom_id` = ?";
            break;
      }

      return query;
   }
}
