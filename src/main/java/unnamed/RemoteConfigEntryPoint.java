package unnamed;

/**
 * Stands in for Firebase App Check (com.google.firebase.appcheck): the app it checks
 * (entryPoints), the installed attestation provider (coreComponents) and whether tokens refresh
 * on their own (settingsHolder.enabled). No token is ever requested.
 */
public final class RemoteConfigEntryPoint {
    public final ContextHolder entryPoints;
    public CoreComponents coreComponents;
    public final RefreshSettings settingsHolder = new RefreshSettings();

    /** Token refresh settings. */
    public static final class RefreshSettings {
        public boolean enabled;
    }

    public RemoteConfigEntryPoint(ContextHolder app) {
        this.entryPoints = app;
    }
}
