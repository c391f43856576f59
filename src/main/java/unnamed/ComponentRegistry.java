package unnamed;

/**
 * The integrity service's component, made once per process: the provider of its manager.
 */
public final class ComponentRegistry {
    public Object storeProvider;
}
