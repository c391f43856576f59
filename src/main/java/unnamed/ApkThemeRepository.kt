/*
 * Runs the theme sync and delete sequences against the held database as a fixed series of
 * TransactionUtil steps, all started with the same flags. Both entry points are static and take
 * the repository explicitly, reaching the database through it.
 */
package unnamed

import com.prirovo.keyboard.database.entity.ApkThemeEntity

class ApkThemeRepository(
    val database: ThemeDatabase,
) {
    val lock = ThemeLock()
    val themeSource = BannerEntityInsertionAdapter(this, 4)
    val iconSource = BannerEntityInsertionAdapter(5)
    val wallpaperSource = BannerEntityInsertionAdapter(this, 6)

    companion object {
        @JvmStatic
        suspend fun syncThemes(
            rs: ApkThemeRepository,
            names: List<String>,
            themes: List<Any?>,
            entities: Array<ApkThemeEntity>,
        ): List<Any?> {
            TransactionUtil.run(rs.database, false, true, TransactionAction(19))
            TransactionUtil.run(rs.database, false, true, TransactionAction(17))
            val inserted: List<Any?> = TransactionUtil.run(rs.database, false, true, ThemeBatchAction(rs, themes, 1))
            // Each name becomes a ThemeRef with a null first field, so the second batch step gets
            // one reference per name, in the names' order. An empty names list gives an empty
            // batch.
            val refs = names.map { ThemeRef(null, it) }
            TransactionUtil.run(rs.database, false, true, ThemeBatchAction(rs, refs, 0))
            TransactionUtil.run(rs.database, false, true, TransactionAction(18))
            // Unlike the earlier steps, this goes through runInTransaction, on a fresh copy of the
            // entities array, so later writes by the caller to their array do not reach the
            // callback.
            val updated: List<Any?> =
                TransactionUtil.runInTransaction(rs.database, ClosableCallback(rs, entities.copyOf(), null, 7))
            // Joins the two results into one list, with the inserted results before the updated
            // ones.
            return CollectionUtil.flatten(Lists.of(inserted, updated))
        }

        @JvmStatic
        suspend fun deleteThemes(
            rs: ApkThemeRepository,
            entities: Array<ApkThemeEntity>,
        ): Any? {
            TransactionUtil.run(rs.database, false, true, TransactionAction(18))
            return TransactionUtil.run(rs.database, false, true, EntityWriteAction(rs, entities.copyOf(), 29))
        }
    }
}
