package unnamed;

/**
 * Stands in for Firebase App Check's network client: it knows the Firebase app and sends nothing.
 */
public final class Installer {
    public final ContextHolder app;

    public Installer(ContextHolder app) {
        this.app = app;
    }
}
