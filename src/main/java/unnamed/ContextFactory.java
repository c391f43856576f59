package unnamed;

import android.content.Context;

/**
 * Provides the application context to the integrity service's component.
 */
public final class ContextFactory implements InstanceProvider {
    public final Context context;

    public ContextFactory(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return context;
    }
}
