package unnamed;

import androidx.datastore.core.DataStore;

/**
 * The app's settings store as the dependency graph hands it out (provider 33).
 */
public final class PreferencesRepository {
    public final DataStore store;

    public PreferencesRepository(DataStore store) {
        this.store = store;
    }
}
