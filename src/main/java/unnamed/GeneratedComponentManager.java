package unnamed;

/**
 * Hilt's GeneratedComponentManager: a class that holds the component injecting it.
 */
public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
