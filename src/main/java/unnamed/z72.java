package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * DataStore's registry of the files a store has open (absolute paths, d), guarded by the lock e:
 * a file may back only one active store at a time.
 */
public final class z72 {
    public static final Set<String> d = new LinkedHashSet<>();
    public static final Object e = new Object();

    private z72() {
    }
}
