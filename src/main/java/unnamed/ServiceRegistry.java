/*
 * Snapshots four handler maps from a source into its own HashMaps.
 */
package unnamed;

import java.util.HashMap;

/**
 * Stores collections of service instances.
 */
public final class ServiceRegistry {
    public final HashMap typeHandlers;
    public final HashMap nameHandlers;
    public final HashMap keyHandlers;
    public final HashMap valueHandlers;

    public ServiceRegistry(RegistrySource request) {
        // Each map is copied, so later puts on either side don't show in the other, though keys
        // and values stay shared.
        this.typeHandlers = new HashMap((HashMap) request.typeHandlers);
        this.nameHandlers = new HashMap((HashMap) request.nameHandlers);
        this.keyHandlers = new HashMap((HashMap) request.keyHandlers);
        this.valueHandlers = new HashMap((HashMap) request.valueHandlers);
    }
}
