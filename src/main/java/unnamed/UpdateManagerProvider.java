package unnamed;

/**
 * Provides the update manager for the update service's context, made once.
 */
public final class UpdateManagerProvider {
    public final UpdateServiceContext context;
    private UpdateManager manager;

    public UpdateManagerProvider(UpdateServiceContext context) {
        this.context = context;
    }

    public synchronized Object get() {
        if (manager == null) {
            manager = new UpdateManager(context.a);
        }
        return manager;
    }
}
