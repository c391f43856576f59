/*
 * A callable store task whose byte code picks one of two event-database reads for a given context.
 * Code 0 asks whether any event row exists for that context. Any other code runs a StoreQuery of
 * kind 12 through the store's transaction helper and returns its result as an Iterable.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class DatabaseQueryTask implements StoreTask {
    public final byte taskType;
    public final StoreOwner owner;
    public final EventContext context;

    public DatabaseQueryTask(StoreOwner storeOwner, EventContext eventContext, byte b) {
        this.taskType = b;
        this.owner = storeOwner;
        this.context = eventContext;
    }

    @Override
    public final Object call() {
        byte type = this.taskType;
        EventContext eventContext = this.context;
        StoreOwner storeOwner = this.owner;
        switch (type) {
            case 0:
                EventDatabase store = (EventDatabase) storeOwner.eventStore;
                SQLiteDatabase database = store.getDatabase();
                // The context lookup and the events probe share one transaction, so both see the
                // same database state.
                database.beginTransaction();
                Boolean result;
                try {
                    Long contextId = EventDatabase.findContextId(database, eventContext);
                    // A context with no stored id answers false without touching the events table.
                    if (contextId == null) {
                        result = Boolean.FALSE;
                    } else {
                        Cursor rawQuery = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            // LIMIT 1 plus moveToNext makes this an existence test: true when at
                            // least one row matched, false when none did.
                            result = Boolean.valueOf(rawQuery.moveToNext());
                        } finally {
                            rawQuery.close();
                        }
                    }
                    // Reached only when nothing above threw; endTransaction then commits,
                    // otherwise it rolls the work back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return result;
            default:
                EventDatabase contextStore = (EventDatabase) storeOwner.eventStore;
                // Throws NullPointerException here if the owner has no event store.
                contextStore.getClass();
                return (Iterable) contextStore.inTransaction(new StoreQuery(contextStore, eventContext, (byte) 12));
        }
    }
}
