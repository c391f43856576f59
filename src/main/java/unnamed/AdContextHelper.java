package unnamed;

import android.content.Context;

/**
 * Holds the application context for the ad manager (provider 22).
 */
public final class AdContextHelper {
    public final Context context;

    public AdContextHelper(Context context) {
        this.context = context;
    }
}
