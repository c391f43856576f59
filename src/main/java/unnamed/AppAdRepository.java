package unnamed;

import android.content.Context;

/**
 * The application's ad repository as the component builds it (provider 19, named `AdRepository`
 * there; that name is the background tab's view model, `AdRepository.kt`): the application
 * context and the shared effect; the coordinator and the ad manager receive it.
 */
public final class AppAdRepository {
    public final Context context;
    public final AndroidBackButtonEffect effect;

    public AppAdRepository(Context context, AndroidBackButtonEffect effect) {
        this.context = context;
        this.effect = effect;
    }
}
