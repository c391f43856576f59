package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;

/**
 * androidx.sqlite's SQLiteDriver under the app build's shortened name: t opens a connection to
 * the named database file (":memory:" for an in-memory one).
 */
public interface sw9 extends SQLiteDriver {
    default SQLiteConnection t(String fileName) {
        return open(fileName);
    }
}
