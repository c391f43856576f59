package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The framework-backed SupportSQLiteOpenHelper's settings:
 * context (g), database name (r, null for an in-memory database), callback (y), whether a corrupt
 * database may be deleted (F), whether a named database goes into the no-backup directory (E), and
 * write-ahead logging (H). Its helper (FrameworkOpenHelper) is made lazily from these.
 */
public final class OpenHelperSettings implements ex6 {
    public final Context g;
    public final String r;
    public final SupportSQLiteOpenHelper.Callback y;
    public final boolean E;
    public final boolean F;
    public boolean H;

    public OpenHelperSettings(Context g, String r, SupportSQLiteOpenHelper.Callback y, boolean E, boolean F) {
        this.g = g;
        this.r = r;
        this.y = y;
        this.E = E;
        this.F = F;
    }
}
