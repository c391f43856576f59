/*
 * Process-wide map from string keys to weak references of registry entries, locked for each
 * update.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class WeakRegistry {
    public static final WeakRegistry INSTANCE = new WeakRegistry();

    public final HashMap cache = new HashMap();
    public final Object lock = new Object();

    public final void unregister(RegistryEntry entry) {
        synchronized (this.lock) {
            String key = entry.key.toString();
            Reference ref = (WeakReference) this.cache.get(key);
            RegistryEntry existingEntry = ref != null ? (RegistryEntry) ref.get() : null;
            // Removes the key only when its reference is missing, already cleared, or points to
            // this exact entry. If A and then B were registered under "k", A unregistering leaves
            // B's mapping in place.
            if (existingEntry == null || existingEntry == entry) {
                this.cache.remove(key);
            }
        }
    }

}
