package unnamed;

import android.content.Context;

/**
 * The application's ad repository as the component builds it (provider 19): the application
 * context and the shared effect; the coordinator and the ad manager receive it.
 */
public final class AdRepository {
    public final Context context;
    public final AndroidBackButtonEffect effect;

    public AdRepository(Context context, AndroidBackButtonEffect effect) {
        this.context = context;
        this.effect = effect;
    }
}
