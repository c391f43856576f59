package unnamed;

/**
 * A built component of the dependency graph (Hilt's GeneratedComponent, which Hilt's EntryPoints
 * asks of a component).
 */
public interface ComponentInstance extends dagger.hilt.internal.GeneratedComponent {
}
