package unnamed;

import android.content.Context;

/**
 * The device helper of the dependency graph (provider 6), on the application context.
 */
public final class DeviceHelper {
    public final Context context;

    public DeviceHelper(Context context) {
        this.context = context;
    }
}
