/*
 * Routes one suspend call by a case index: each case casts the two untyped arguments to a fixed
 * receiver and argument type and forwards them to one store, writer, collector or processor call.
 * A mismatched index and argument pair fails with ClassCastException at the casts.
 */
package unnamed

import com.prirovo.keyboard.database.entity.ApkThemeEntity
import unnamed.ProcessorRequest as ItemRequest

suspend fun caseDispatch(
    caseIndex: Byte,
    primary: Any,
    secondary: Any
): Any? {
    // The Byte is widened to Int, so negative indices and any above 7 reach the else branch.
    return when (caseIndex.toInt()) {
        0 -> {
            val processor = primary as ItemProcessor
            val request = secondary as ItemRequest
            processor.process(request)
        }
        1 -> {
            val writer = primary as BatchWriter
            val items = secondary as List<*>
            BatchWriter.writeAll(writer, items)
        }
        2 -> {
            val store = primary as ClipboardStore
            val ids = secondary as LongArray
            // copyOf hands the store a fresh array, as in cases 3 and 7, so neither side sees the
            // other's later writes.
            ClipboardStore.handleIds(store, ids.copyOf())
        }
        3 -> {
            val s = primary as EntryStore
            val items = secondary as Array<Entry>
            EntryStore.saveEntries(s, items.copyOf())
            // The save's own result is dropped, so this case always yields Unit.
            Unit
        }
        4 -> {
            val connector = primary as DatabaseConnector
            val block = secondary as (Any?) -> Any?
            val task = ConnectionBlock(connector, null, block, 0)
            connector.useConnection(false, task)
        }
        5 -> {
            val recordStore = primary as RecordStore
            val record = secondary as StoreRecord
            RecordStore.saveRecord(recordStore, record)
        }
        6 -> {
            val collector = primary as ValueCollector
            val pending = secondary as PendingValue
            val value = pending.value
            // The marker stands for a stored null.
            collector.emit(if (value === NullSymbol.marker) null else value)
            // The value is cleared only after emit returns, so if emit throws it stays in place.
            pending.value = null
            Unit
        }
        7 -> {
            val r = primary as ApkThemeStore
            val items = secondary as Array<ApkThemeEntity>
            ApkThemeStore.saveThemes(r, items.copyOf())
        }
        else -> {
            val n = primary as BulkStore
            val snapshot = secondary as List<*>
            BulkStore.saveList(n, snapshot)
        }
    }
}
