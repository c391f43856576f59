package unnamed;

import java.util.Set;

/**
 * Class names of the view models that the dependency graph builds.
 */
public final class ViewModelKeys {
    public final Set<String> names;

    public ViewModelKeys(Set<String> names) {
        this.names = names;
    }

    /** The keys of a built map of view model names (each mapped to true). */
    public ViewModelKeys(KeyMap map) {
        this(map.entries.keySet());
    }
}
