/*
 * Loads the theme rows that belong to one category from a database connection, and kind picks the
 * table. Kind 0 reads remote_theme into RemoteThemeEntity objects, and any other kind reads
 * apk_theme into ApkThemeEntity objects. Each query finds columns by name, maps every row, and
 * closes the cursor whatever happens.
 */
package unnamed;

import com.prirovo.keyboard.database.entity.ApkThemeEntity;
import com.prirovo.keyboard.database.entity.RemoteThemeEntity;

import java.util.ArrayList;
import java.util.List;

public final class ThemeListQuery implements Callback1 {
    public final byte kind;

    public final int categoryId;

    public final ApkThemeSync database;

    public ThemeListQuery(int categoryId, ApkThemeSync database, byte kind) {
        this.kind = kind;
        this.categoryId = categoryId;
        this.database = database;
    }

    @Override
    public final Object invoke(Object semDb) {
        try {
            // Any Throwable from preparing, reading or closing goes to the catch below.
            switch (this.kind) {
                case 0: {
                    SqlDb db = (SqlDb) semDb;
                    // The category string must contain the category name as a substring. A row
                    // with category "Neon,Dark" matches a category named "Dark".
                    SqlCursor cursor = db.prepare("\n        select t1.* from remote_theme t1 inner join theme_category t2 on t1.category like '%' || t2.name || '%' where t2.id == ?\n    ");
                    long id = categoryId;
                    ArrayList result;
                    try {
                        // Binds categoryId to the query's single parameter, before any row is
                        // read.
                        cursor.bindLong(id, 1);
                        // Indexes are resolved by column name once, before the loop, so the
                        // mapping does not depend on the table's column order.
                        int firstColumnIndex = ChannelUtil.columnIndex(cursor, "id");
                        int customIdIndex = ChannelUtil.columnIndex(cursor, "custom_id");
                        int nameIndex = ChannelUtil.columnIndex(cursor, "name");
                        int folderIndex = ChannelUtil.columnIndex(cursor, "folder");
                        int zipFileIndex = ChannelUtil.columnIndex(cursor, "zip_file");
                        int previewImageIndex = ChannelUtil.columnIndex(cursor, "preview_image");
                        int previewImageUrlIndex = ChannelUtil.columnIndex(cursor, "preview_image_url");
                        int previewImageSmallUrlIndex = ChannelUtil.columnIndex(cursor, "preview_image_small_url");
                        int categoryIndex = ChannelUtil.columnIndex(cursor, "category");
                        int orderingIndex = ChannelUtil.columnIndex(cursor, "ordering");
                        int typeIndex = ChannelUtil.columnIndex(cursor, "type");
                        result = new ArrayList<>();
                        // An empty result set gives an empty list, not null.
                        while (cursor.moveToNext()) {
                            long rowKey = cursor.getLong(firstColumnIndex);
                            // customId, ordering and type are read as long and cast to int, which
                            // keeps only the low 32 bits.
                            int customId = (int) cursor.getLong(customIdIndex);
                            String name = cursor.getString(nameIndex);
                            String folder = cursor.getString(folderIndex);
                            String zipFile = cursor.getString(zipFileIndex);
                            String previewImage = cursor.getString(previewImageIndex);
                            String previewImageUrl = cursor.getString(previewImageUrlIndex);
                            String previewImageSmallUrl = cursor.getString(previewImageSmallUrlIndex);
                            String category = cursor.getString(categoryIndex);
                            Mutex converters = database.converters;
                            // The stored category string becomes the entity's category list.
                            List categories = Mutex.toList(category);
                            int ordering = (int) cursor.getLong(orderingIndex);
                            int type = (int) cursor.getLong(typeIndex);
                            // Arguments follow the entity constructor's order, so the remote and
                            // apk branches order preview fields differently.
                            result.add(new RemoteThemeEntity(rowKey, customId, name, folder, zipFile, previewImage, previewImageUrl, previewImageSmallUrl, categories, ordering, type));
                        }
                    } finally {
                        // Closes the cursor even when binding or reading throws.
                        cursor.close();
                    }
                    return result;
                }
                default: {
                    SqlDb db = (SqlDb) semDb;
                    // Same join rule as the remote query, applied to apk_theme, which has
                    // package_id and no zip_file column.
                    SqlCursor cursor = db.prepare("\n        select t1.* from apk_theme t1 inner join theme_category t2 on t1.category like '%' || t2.name || '%' where t2.id == ?\n    ");
                    long id = categoryId;
                    ArrayList result;
                    try {
                        cursor.bindLong(id, 1);
                        int firstColumnIndex = ChannelUtil.columnIndex(cursor, "id");
                        int customIdIndex = ChannelUtil.columnIndex(cursor, "custom_id");
                        int nameIndex = ChannelUtil.columnIndex(cursor, "name");
                        int packageIdIndex = ChannelUtil.columnIndex(cursor, "package_id");
                        int folderIndex = ChannelUtil.columnIndex(cursor, "folder");
                        int previewImageUrlIndex = ChannelUtil.columnIndex(cursor, "preview_image_url");
                        int previewImageIndex = ChannelUtil.columnIndex(cursor, "preview_image");
                        int previewImageSmallUrlIndex = ChannelUtil.columnIndex(cursor, "preview_image_small_url");
                        int categoryIndex = ChannelUtil.columnIndex(cursor, "category");
                        int orderingIndex = ChannelUtil.columnIndex(cursor, "ordering");
                        int typeIndex = ChannelUtil.columnIndex(cursor, "type");
                        result = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            long rowKey = cursor.getLong(firstColumnIndex);
                            int customId = (int) cursor.getLong(customIdIndex);
                            String name = cursor.getString(nameIndex);
                            String packageId = cursor.getString(packageIdIndex);
                            String folder = cursor.getString(folderIndex);
                            String previewImageUrl = cursor.getString(previewImageUrlIndex);
                            String previewImage = cursor.getString(previewImageIndex);
                            String previewImageSmallUrl = cursor.getString(previewImageSmallUrlIndex);
                            String category = cursor.getString(categoryIndex);
                            Mutex converters = database.converters;
                            List categories = Mutex.toList(category);
                            int ordering = (int) cursor.getLong(orderingIndex);
                            int type = (int) cursor.getLong(typeIndex);
                            // In this constructor previewImageUrl comes before previewImage.
                            result.add(new ApkThemeEntity(rowKey, customId, name, packageId, folder, previewImageUrl, previewImage, previewImageSmallUrl, categories, ordering, type));
                        }
                    } finally {
                        cursor.close();
                    }
                    return result;
                }
            }
        } catch (Throwable t) {
            // Rethrows the original throwable unchanged, checked ones included. The throw keyword
            // here only satisfies the compiler, because the helper never returns.
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is erased at runtime and T is inferred as an unchecked type at the call
        // site, so any throwable passes through without wrapping.
        throw (T) throwable;
    }
}
