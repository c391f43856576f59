package unnamed;

/**
 * Entry point of the application component for ad views; the component hands out the
 * AdEnhanceRepository through its adEnhanceRepositoryProvider.
 */
public interface AdEnhanceRepositoryAccessor {
}
