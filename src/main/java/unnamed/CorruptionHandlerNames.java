package unnamed;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * The open helper's callback (androidx.sqlite's SupportSQLiteOpenHelper.Callback), with the
 * deletion of a corrupt database's file (private there).
 */
abstract class CorruptionCallback extends SupportSQLiteOpenHelper.Callback {
    CorruptionCallback(int version) {
        super(version);
    }

    static void deleteDatabaseFile(String path) {
        SQLiteDatabase.deleteDatabase(new File(path));
    }
}

/**
 * A framework database as androidx.sqlite's open helper wraps it (its FrameworkSQLiteDatabase is
 * final and keeps the database private).
 */
final class FrameworkDatabase implements Closeable {
    final SQLiteDatabase database;

    FrameworkDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void close() throws IOException {
        database.close();
    }
}
