/*
 * Looks up one theme row by id and custom_id on an SqlConnection and maps it to an entity,
 * returning null when no row matches. Kind 1 reads remote_theme into a RemoteThemeEntity; kind 0
 * and every other kind read apk_theme into an ApkThemeEntity. Each branch prepares the statement,
 * binds both parameters, finds column positions by name, reads at most one row and closes the
 * cursor in finally. Any Throwable from this work leaves invoke through sneakyThrow unchanged.
 */
package unnamed;

import com.prirovo.keyboard.database.entity.ApkThemeEntity;
import com.prirovo.keyboard.database.entity.RemoteThemeEntity;

import java.util.List;

public final class ThemeEntityQuery implements BooleanCallback {
   public final ApkThemeSync database;
   /**
    * Bound to the first query parameter; customId is bound to the second.
    */
   public final long id;
   public final int customId;
   public final byte kind;

   public ThemeEntityQuery(long id, int customId, ApkThemeSync database, byte kind) {
      this.kind = kind;
      this.id = id;
      this.customId = customId;
      this.database = database;
   }

   @Override
   public final Object invoke(Object connectionObject) {
      try {
         byte kind = this.kind;
         int customId = this.customId;
         long id = this.id;
         switch(kind) {
         case 0: {
            SqlConnection connection = (SqlConnection)connectionObject;
            // getClass is called only so a null connection fails here with NullPointerException,
            // before any statement is prepared.
            connection.getClass();
            SqlCursor cursor = connection.prepare("SELECT * FROM `apk_theme` WHERE id = ? AND custom_id = ? LIMIT 1");
            ApkThemeEntity entity;
            try {
               // bindLong takes the value first and the 1-based parameter position second.
               cursor.bindLong(id, 1);
               cursor.bindLong((long)customId, 2);
               // Positions are looked up by column name, so the order of the columns returned by
               // SELECT * does not affect the reads below.
               int idIndex = Flows.columnIndexOrThrow(cursor, "id");
               int customIdIndex = Flows.columnIndexOrThrow(cursor, "custom_id");
               int nameIndex = Flows.columnIndexOrThrow(cursor, "name");
               int packageIdIndex = Flows.columnIndexOrThrow(cursor, "package_id");
               int folderIndex = Flows.columnIndexOrThrow(cursor, "folder");
               int previewUrlIndex = Flows.columnIndexOrThrow(cursor, "preview_image_url");
               int previewIndex = Flows.columnIndexOrThrow(cursor, "preview_image");
               int previewSmallUrlIndex = Flows.columnIndexOrThrow(cursor, "preview_image_small_url");
               int categoryIndex = Flows.columnIndexOrThrow(cursor, "category");
               int orderingIndex = Flows.columnIndexOrThrow(cursor, "ordering");
               int typeIndex = Flows.columnIndexOrThrow(cursor, "type");
               // LIMIT 1 means one moveToNext is enough; false means no match, and the entity
               // stays null.
               if(cursor.moveToNext()) {
                  long rowId = cursor.getLong(idIndex);
                  // custom_id, ordering and type are read as long and narrowed to int, which keeps
                  // only the low 32 bits.
                  int rowCustomId = (int)cursor.getLong(customIdIndex);
                  String name = cursor.getString(nameIndex);
                  String packageId = cursor.getString(packageIdIndex);
                  String folder = cursor.getString(folderIndex);
                  String previewUrl = cursor.getString(previewUrlIndex);
                  String preview = cursor.getString(previewIndex);
                  String previewSmallUrl = cursor.getString(previewSmallUrlIndex);
                  String category = cursor.getString(categoryIndex);
                  // The single category column is turned into a list by Mutex.toList before it
                  // goes to the entity.
                  List categories = Mutex.toList(category);
                  int ordering = (int)cursor.getLong(orderingIndex);
                  int type = (int)cursor.getLong(typeIndex);
                  // The apk entity takes the preview URL before the preview image, the reverse of
                  // the remote entity below, so keep each call in step with its own constructor.
                  entity = new ApkThemeEntity(rowId, rowCustomId, name, packageId, folder, previewUrl, preview, previewSmallUrl, categories, ordering, type);
               } else {
                  entity = null;
               }
            } finally {
               // Closing in finally releases the cursor both on success and when binding or
               // reading throws.
               cursor.close();
            }
            // Returned after the cursor is closed, and null when the row is missing.
            return entity;
         }
         case 1: {
            SqlConnection connection = (SqlConnection)connectionObject;
            connection.getClass();
            // Same steps as kind 0 but on remote_theme, with zip_file read in place of package_id.
            SqlCursor cursor = connection.prepare("SELECT * FROM remote_theme WHERE id = ? AND custom_id = ? LIMIT 1");
            RemoteThemeEntity entity;
            try {
               cursor.bindLong(id, 1);
               cursor.bindLong((long)customId, 2);
               int idIndex = Flows.columnIndexOrThrow(cursor, "id");
               int customIdIndex = Flows.columnIndexOrThrow(cursor, "custom_id");
               int nameIndex = Flows.columnIndexOrThrow(cursor, "name");
               int folderIndex = Flows.columnIndexOrThrow(cursor, "folder");
               int zipFileIndex = Flows.columnIndexOrThrow(cursor, "zip_file");
               int previewIndex = Flows.columnIndexOrThrow(cursor, "preview_image");
               int previewUrlIndex = Flows.columnIndexOrThrow(cursor, "preview_image_url");
               int previewSmallUrlIndex = Flows.columnIndexOrThrow(cursor, "preview_image_small_url");
               int categoryIndex = Flows.columnIndexOrThrow(cursor, "category");
               int orderingIndex = Flows.columnIndexOrThrow(cursor, "ordering");
               int typeIndex = Flows.columnIndexOrThrow(cursor, "type");
               if(cursor.moveToNext()) {
                  long rowId = cursor.getLong(idIndex);
                  int rowCustomId = (int)cursor.getLong(customIdIndex);
                  String name = cursor.getString(nameIndex);
                  String folder = cursor.getString(folderIndex);
                  String zipFile = cursor.getString(zipFileIndex);
                  String preview = cursor.getString(previewIndex);
                  String previewUrl = cursor.getString(previewUrlIndex);
                  String previewSmallUrl = cursor.getString(previewSmallUrlIndex);
                  String category = cursor.getString(categoryIndex);
                  List categories = Mutex.toList(category);
                  int ordering = (int)cursor.getLong(orderingIndex);
                  int type = (int)cursor.getLong(typeIndex);
                  // Argument order here is folder, zipFile, then the preview image before
                  // previewUrl.
                  entity = new RemoteThemeEntity(rowId, rowCustomId, name, folder, zipFile, preview, previewUrl, previewSmallUrl, categories, ordering, type);
               } else {
                  entity = null;
               }
            } finally {
               cursor.close();
            }
            return entity;
         }
         // Every kind other than 0 and 1 lands here and runs the same apk_theme lookup as kind 0.
         default: {
            SqlConnection connection = (SqlConnection)connectionObject;
            connection.getClass();
            SqlCursor cursor = connection.prepare("SELECT * FROM `apk_theme` WHERE id = ? AND custom_id = ? LIMIT 1");
            ApkThemeEntity entity;
            try {
               cursor.bindLong(id, 1);
               cursor.bindLong((long)customId, 2);
               int idIndex = Flows.columnIndexOrThrow(cursor, "id");
               int customIdIndex = Flows.columnIndexOrThrow(cursor, "custom_id");
               int nameIndex = Flows.columnIndexOrThrow(cursor, "name");
               int packageIdIndex = Flows.columnIndexOrThrow(cursor, "package_id");
               int folderIndex = Flows.columnIndexOrThrow(cursor, "folder");
               int previewUrlIndex = Flows.columnIndexOrThrow(cursor, "preview_image_url");
               int previewIndex = Flows.columnIndexOrThrow(cursor, "preview_image");
               int previewSmallUrlIndex = Flows.columnIndexOrThrow(cursor, "preview_image_small_url");
               int categoryIndex = Flows.columnIndexOrThrow(cursor, "category");
               int orderingIndex = Flows.columnIndexOrThrow(cursor, "ordering");
               int typeIndex = Flows.columnIndexOrThrow(cursor, "type");
               if(cursor.moveToNext()) {
                  long rowId = cursor.getLong(idIndex);
                  int rowCustomId = (int)cursor.getLong(customIdIndex);
                  String name = cursor.getString(nameIndex);
                  String packageId = cursor.getString(packageIdIndex);
                  String folder = cursor.getString(folderIndex);
                  String previewUrl = cursor.getString(previewUrlIndex);
                  String preview = cursor.getString(previewIndex);
                  String previewSmallUrl = cursor.getString(previewSmallUrlIndex);
                  String category = cursor.getString(categoryIndex);
                  List categories = Mutex.toList(category);
                  int ordering = (int)cursor.getLong(orderingIndex);
                  int type = (int)cursor.getLong(typeIndex);
                  entity = new ApkThemeEntity(rowId, rowCustomId, name, packageId, folder, previewUrl, preview, previewSmallUrl, categories, ordering, type);
               } else {
                  entity = null;
               }
            } finally {
               cursor.close();
            }
            return entity;
         }
         }
      } catch (Throwable thrown) {
         // closing the cursor may throw checked exceptions; pass them on unchanged
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Rethrows any Throwable without declaring it, because the cast to T is unchecked and erased,
    * so checked exceptions pass through. Declaring a RuntimeException return lets the caller write
    * throw sneakyThrow(...), which tells Java that invoke ends there.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
