package unnamed;

/**
 * Keeps the update service's one component (instance), made on first use under this class's lock.
 */
public final class IconCache {
    public static qm9 instance;

    private IconCache() {
    }
}
