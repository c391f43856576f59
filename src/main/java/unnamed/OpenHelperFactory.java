/*
 * Makes framework open helpers from a configuration, passing true for both boolean flags. A null
 * or empty name is reported through Checks.fail, and null is returned after that.
 */
package unnamed;

import android.content.Context;

public final class OpenHelperFactory implements SupportOpenHelperFactory {
  public final Context context;

  public OpenHelperFactory(final Context context) {
    this.context = context;
  }

  @Override
  public OpenHelper create(final OpenHelperConfiguration configuration) {
    final String dbName = (String) configuration.name;
    final OpenHelperCallback callback = (OpenHelperCallback) configuration.callback;

    if (dbName == null || dbName.length() == 0) {
			Checks.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
			return null;
		}

    return new FrameworkOpenHelper(this.context, dbName, callback, true, true);
  }
}
