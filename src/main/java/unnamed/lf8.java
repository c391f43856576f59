package unnamed;

/**
 * Provides the update manager (a_4) for the update service's context, made once.
 */
public final class lf8 {
    public final UpdateServiceContext context;
    private UpdateManager manager;

    public lf8(UpdateServiceContext context) {
        this.context = context;
    }

    public synchronized Object a_4() {
        if (manager == null) {
            manager = new UpdateManager(context.a);
        }
        return manager;
    }
}
