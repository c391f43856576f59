/*
 * Each SQLiteOpenHelper hook wraps the framework database in a new FrameworkSQLiteDatabase and
 * forwards it, with any version numbers, to the callback, so the callback only ever sees
 * androidx.sqlite types.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * The framework SQLiteOpenHelper: it opens the named database
 * at the callback's version and hands each open step to the SupportSQLiteOpenHelper callback, with
 * the database wrapped as androidx.sqlite's FrameworkSQLiteDatabase.
 */
public final class FrameworkOpenHelper extends SQLiteOpenHelper {
    public final Object dbRef;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLossOnRecovery;

    public FrameworkOpenHelper(Context context, String name, Object dbRef, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        // The null cursor factory keeps the framework's default cursors, and the error handler
        // sends a corrupt database to the callback's onCorruption, wrapped the same way as the
        // other hooks.
        super(context, name, null, callback.version, db -> callback.onCorruption(new FrameworkSQLiteDatabase(db)));
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // The framework calls onConfigure before create, upgrade, downgrade or open, so connection
        // settings made here apply to those steps.
        callback.onConfigure(new FrameworkSQLiteDatabase(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new FrameworkSQLiteDatabase(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The framework passes the version stored in the file as oldVersion and the callback's
        // version from the constructor as newVersion.
        callback.onUpgrade(new FrameworkSQLiteDatabase(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(new FrameworkSQLiteDatabase(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new FrameworkSQLiteDatabase(db));
    }
}
