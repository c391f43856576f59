/*
 * Handles SQLite corruption reports by wrapping the reported database, logging, closing it and
 * deleting its files. The SharedPool's delegate caches the FrameworkDatabase wrapper across
 * reports. For an open database the attached list is read before closing, since it cannot be read
 * afterwards.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final CorruptionCallback callback;
    public final SharedPool holder;

    public CorruptionHandler(CorruptionCallback callback, SharedPool holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final void onCorruption(SQLiteDatabase database) {
        SharedPool pool = this.holder;
        FrameworkDatabase wrapper = (FrameworkDatabase)pool.delegate;
        // Reuses the cached wrapper only when it wraps an equal database object; otherwise a new
        // wrapper replaces it in the pool.
        if(wrapper == null || !wrapper.database.equals(database)) {
            wrapper = new FrameworkDatabase(database);
            pool.delegate = wrapper;
        }
        SQLiteDatabase db = wrapper.database;
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + wrapper + ".path");
        if(db.isOpen()) {
            List<Pair<String, String>> attachedDbs = null;
            // Both the listing and the close swallow their exceptions, so the deletion in finally
            // runs even when either fails.
            try {
                try {
                    attachedDbs = db.getAttachedDbs();
                }
                catch(SQLiteException ignored) {
                }
                try {
                    wrapper.close();
                }
                catch(IOException ignored) {
                }
            }
            finally {
                // Delete every attached database file, or the main file when none could be listed.
                if(attachedDbs != null) {
                    for(Pair<String, String> pair: attachedDbs) {
                        CorruptionCallback.deleteDatabaseFile(pair.second);
                    }
                }
                else {
                    String path = db.getPath();
                    if(path != null) {
                        CorruptionCallback.deleteDatabaseFile(path);
                    }
                }
            }
        }
        else {
            // A closed database is not asked for attachments; only its main path is deleted, and a
            // null path deletes nothing.
            String path = db.getPath();
            if(path != null) {
                CorruptionCallback.deleteDatabaseFile(path);
            }
        }
    }
}
