package unnamed;

/**
 * The measurement client's connection to the measurement service: remote is null while no service
 * is bound (with the analytics stand-in none ever is). Consent settings are sent with
 * ConsentUpdateTask.
 */
public class ServiceClient {
    public final Object owner;
    public RemoteMeasurementService remote;
    public int consentsSent;

    public ServiceClient(MeasurementService owner) {
        this.owner = owner;
    }

    /** The consent settings sent to the service. */
    public static final class ConsentRequest {
        public final boolean forUpload;

        public ConsentRequest(boolean forUpload) {
            this.forUpload = forUpload;
        }
    }

    public ConsentRequest buildRequest(boolean forUpload) {
        return new ConsentRequest(forUpload);
    }

    /** Sends both consent settings again. */
    public void refreshConsent() {
        new ConsentUpdateTask(this, (byte) 1).run();
        new ConsentUpdateTask(this, (byte) 2).run();
    }

    public void onConsentSent() {
        consentsSent++;
    }
}
