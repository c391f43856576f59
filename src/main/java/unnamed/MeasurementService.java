package unnamed;

/**
 * The analytics measurement client that owns a ServiceClient.
 */
public final class MeasurementService {
    public final MeasurementLog log = new MeasurementLog();

    /** Fails when the log has not been set up. */
    public static void requireInitialized(MeasurementLog log) {
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
