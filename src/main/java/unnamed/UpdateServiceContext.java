package unnamed;

import android.content.Context;

/**
 * The application context (a) the update service's component is made with.
 */
public final class UpdateServiceContext {
    public final Context a;

    public UpdateServiceContext(Context a) {
        this.a = a;
    }
}
