package unnamed;

/**
 * A built periodic work request (androidx.work PeriodicWorkRequest).
 */
public final class PeriodicWorkRequest {
    public final androidx.work.PeriodicWorkRequest request;

    public PeriodicWorkRequest(androidx.work.PeriodicWorkRequest request) {
        this.request = request;
    }
}
