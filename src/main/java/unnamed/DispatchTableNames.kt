package unnamed

// The handlers DispatchTable makes, each given the table and its kind; each is its constructor
// only. The default table holds DispatchHandlers, table 1 DispatchEntries; the classes found in
// both tables are both. (TableSplineCache, TableResultCallback and TableEntryHandler are the
// file's SplineCache, ResultCallback6 and EntryHandler: other left-out files give those names to
// other classes.)
// Placeholder: their bodies are in no file.

/** A handler of the default table. */
interface DispatchHandler

/** A handler of table 1. */
interface DispatchEntry

class SlotHandler(table: DispatchTable, kind: Byte) : DispatchHandler
class CellHandler(table: DispatchTable, kind: Byte) : DispatchHandler
class TableSplineCache(table: DispatchTable, kind: Byte) : DispatchHandler
class TableAction(table: DispatchTable, kind: Byte) : DispatchHandler
class TableHook(table: DispatchTable) : DispatchHandler
class FieldHandler(table: DispatchTable, kind: Byte) : DispatchHandler, DispatchEntry
class TableResultCallback(table: DispatchTable, kind: Byte) : DispatchHandler, DispatchEntry
class RangeHandler(table: DispatchTable, kind: Byte) : DispatchHandler, DispatchEntry
class SizeHandler(table: DispatchTable, kind: Byte) : DispatchHandler, DispatchEntry
class IndexHandler(table: DispatchTable, kind: Byte) : DispatchHandler, DispatchEntry
class ActionTarget(table: DispatchTable, kind: Byte) : DispatchHandler, DispatchEntry
class TableEntryHandler(table: DispatchTable, kind: Byte) : DispatchEntry
class OffsetHandler(table: DispatchTable, kind: Byte) : DispatchEntry
class CountHandler(table: DispatchTable, kind: Byte) : DispatchEntry
class LocationListener(table: DispatchTable, kind: Byte) : DispatchEntry
class BoundsHandler(table: DispatchTable, kind: Byte) : DispatchEntry
