/*
 * Builds OpenHelperSettings for a database from the name E and callback F of the given ne6, using
 * the stored context and two fixed true flags.
 */
package unnamed;

import android.content.Context;

public final class NoBackupOpenHelperFactory implements SqliteConfigFactory {
    public final Context appContext;

    public NoBackupOpenHelperFactory(Context context) {
        this.appContext = context;
    }

    @Override
    public ex6 create(ne6 ne) {
        String str = (String) ne.E;
        cx6 callback = (cx6) ne.F;
        // A null or empty name is rejected through Checks.m with the no-backup message, and null
        // is returned instead of settings.
        if (str == null || str.length() == 0) {
            Checks.m("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        return new OpenHelperSettings(this.appContext, str, callback, true, true);
    }
}
