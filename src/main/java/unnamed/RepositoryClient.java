package unnamed;

import android.content.Context;

/**
 * The keyboard-notification repository with the application context (provider 37).
 */
public final class RepositoryClient {
    public final ImeNotificationRepository repository;
    public final Context context;

    public RepositoryClient(ImeNotificationRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }
}
