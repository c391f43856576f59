package unnamed;

/**
 * A component as an entry point other code looks it up under.
 */
public interface ComponentEntryPoint {
}
