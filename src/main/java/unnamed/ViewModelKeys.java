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
}
