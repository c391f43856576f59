/*
 * Returns a new set typed for int arrays from CollectionFactories.newSet().
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySetFactory {
    public static Set<int[]> create() {
        return CollectionFactories.newSet();
    }
}
