package unnamed;

import android.content.Context;

/**
 * The application context as the dependency graph hands it out.
 */
public final class AppModule {
    public final Context context;

    public AppModule(Context context) {
        this.context = context;
    }
}
