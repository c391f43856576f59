/*
 * Makes framework open helpers from a configuration, passing true for both boolean flags. A null
 * or empty name is reported through Checks.fail, and null is returned after that.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import android.content.Context;

public final class OpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
  public final Context context;

  public OpenHelperFactory(final Context context) {
    this.context = context;
  }

  @Override
  public SupportSQLiteOpenHelper create(final SupportSQLiteOpenHelper.Configuration configuration) {
    final String dbName = (String) configuration.name;
    final SupportSQLiteOpenHelper.Callback callback = (SupportSQLiteOpenHelper.Callback) configuration.callback;

    if (dbName == null || dbName.length() == 0) {
			Checks.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
			return null;
		}

    return new FrameworkSQLiteOpenHelper(this.context, dbName, callback, true, true);
  }
}
