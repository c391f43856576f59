package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The framework-backed SupportSQLiteOpenHelper's settings under the app build's shortened name:
 * context (g), database name (r, null for an in-memory database), callback (y), whether a corrupt
 * database may be deleted (F), whether a named database goes into the no-backup directory (E), and
 * write-ahead logging (H). Its helper (zi2) is made lazily from these.
 */
public final class aj2 implements ex6 {
    public final Context g;
    public final String r;
    public final SupportSQLiteOpenHelper.Callback y;
    public final boolean E;
    public final boolean F;
    public boolean H;

    public aj2(Context g, String r, SupportSQLiteOpenHelper.Callback y, boolean E, boolean F) {
        this.g = g;
        this.r = r;
        this.y = y;
        this.E = E;
        this.F = F;
    }
}
