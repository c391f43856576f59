/*
 * Holds one process-wide set, kept in insertion order, shared through a static field.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class PendingRegistry {
    public static final LinkedHashSet entries = new LinkedHashSet();
}
