package unnamed

import androidx.room.util.performSuspending
import com.prirovo.keyboard.database.entity.ApkThemeEntity

/** A DAO body run inside one transaction; kind 7 writes theme packages and returns their row ids. */
class TransactionBlock(val sync: ApkThemeSync, val items: Array<ApkThemeEntity>, val completion: Any?, val kind: Int) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? =
        performSuspending(sync.database, false, true) { sync.updateAdapter.insertAndReturnIdsList(it, items.toList()) }
}
