package unnamed;

import android.content.Context;

/**
 * The application's ad pool (provider 20), built on its configuration and the application context.
 */
public final class AdPool {
    public final AdPoolConfig config;
    public final Context context;

    public AdPool(AdPoolConfig config, Context context) {
        this.config = config;
        this.context = context;
    }
}
