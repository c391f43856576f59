package unnamed;

/**
 * Holds a component of the dependency graph (the application, an activity).
 */
public interface GeneratedComponentManager {
    Object generatedComponent();
}
