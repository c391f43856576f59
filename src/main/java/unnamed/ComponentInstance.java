package unnamed;

/**
 * A built component of the dependency graph.
 */
public interface ComponentInstance {
}
