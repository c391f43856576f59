package unnamed;

import android.content.Context;

/**
 * The application-wide ad piece the component builds from the application context (provider 18);
 * the ad repository, coordinator and manager share it.
 */
public final class AndroidBackButtonEffect {
    public final Context context;

    public AndroidBackButtonEffect(Context context) {
        this.context = context;
    }
}
