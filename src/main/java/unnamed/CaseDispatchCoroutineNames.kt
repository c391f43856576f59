package unnamed

import com.prirovo.keyboard.database.entity.ApkThemeEntity

// The stores caseDispatch calls (Room call bodies of DAOs whose implementations are in no file).

/** Kind 0's processor of a request. */
interface ItemProcessor {
    suspend fun process(request: ProcessorRequest): Any?
}

/** The request kind 0 hands its processor. */
interface ProcessorRequest

/** Kind 1's writer of a list of items. */
interface BatchWriter {
    companion object {
        // Placeholder: its body is in no file.
        suspend fun writeAll(writer: BatchWriter, items: List<*>): Any? = Unit
    }
}

/** Kind 2's store of clipboard ids. */
interface ClipboardStore {
    companion object {
        // Placeholder: its body is in no file.
        suspend fun handleIds(store: ClipboardStore, ids: LongArray): Any? = Unit
    }
}

/** An entry kind 3 saves. */
interface Entry

/** Kind 3's store of entries. */
interface EntryStore {
    companion object {
        // Placeholder: its body is in no file.
        suspend fun saveEntries(store: EntryStore, entries: Array<Entry>) {}
    }
}

/** Kind 4's database: runs a block on a connection, read-only or not. */
interface DatabaseConnector {
    suspend fun useConnection(readOnly: Boolean, block: ConnectionBlock): Any?
}

/** Kind 4's block run on the connection: the caller's block with the connection; kind 0. */
class ConnectionBlock(
    @JvmField val connector: DatabaseConnector,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val block: (Any?) -> Any?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(connection: Any?): Any? = block(connection)
}

/** A record kind 5 saves. */
interface StoreRecord

/** Kind 5's store of records. */
interface RecordStore {
    companion object {
        // Placeholder: its body is in no file.
        suspend fun saveRecord(store: RecordStore, record: StoreRecord): Any? = Unit
    }
}

/** Kind 6's value waiting to be emitted (NullSymbol.marker standing for null). */
interface PendingValue {
    var value: Any?
}

object NullSymbol {
    /** The marker of a stored null. */
    @JvmField
    val marker: Any = Any()
}

/** Kind 7's store of APK themes. */
interface ApkThemeStore {
    companion object {
        // Placeholder: its body is in no file.
        suspend fun saveThemes(store: ApkThemeStore, themes: Array<ApkThemeEntity>): Any? = Unit
    }
}

/** The other kinds' store of a list. */
interface BulkStore {
    companion object {
        // Placeholder: its body is in no file.
        suspend fun saveList(store: BulkStore, items: List<*>): Any? = Unit
    }
}
