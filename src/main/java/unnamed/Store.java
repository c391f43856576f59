package unnamed;

import android.content.Context;

/**
 * Stands in for Play Integrity's IntegrityManager (com.google.android.play.core.integrity): it
 * knows the app and the service, and requests no token.
 */
public final class Store {
    public final Context context;
    public final String serviceName;
    public final String packageName;

    public Store(Context context, String serviceName, String packageName) {
        this.context = context;
        this.serviceName = serviceName;
        this.packageName = packageName;
    }
}
