package unnamed;

/**
 * The entry point an activity asks its component for (its view models' keys, its injector).
 */
public interface ActivityEntryPoint {
}
