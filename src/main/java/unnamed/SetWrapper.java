/*
 * Exposes a Set as a SetSource, keeping the given reference rather than a copy.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper implements SetSource {
    public final Set items;

    public SetWrapper(Set set) {
        this.items = set;
    }
}
