package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * DataStore's registry of the files a store has open (absolute paths), guarded by its lock:
 * a file may back only one active store at a time.
 */
public final class DataStoreActiveFiles {
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public static final Object lock = new Object();

    private DataStoreActiveFiles() {
    }
}
