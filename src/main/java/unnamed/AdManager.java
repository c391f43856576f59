package unnamed;

import android.content.Context;

/**
 * The application's ad manager (provider 21), injected into App.adManager: it holds the ad
 * repository, pool, context helper, shared effect and coordinator the component builds.
 */
public final class AdManager {
    public final Context context;
    public final AppAdRepository adRepository;
    public final AdPool adPool;
    public final AdContextHelper contextHelper;
    public final AndroidBackButtonEffect effect;
    public final AdCoordinator coordinator;

    public AdManager(Context context, AppAdRepository adRepository, AdPool adPool, AdContextHelper contextHelper, AndroidBackButtonEffect effect, AdCoordinator coordinator) {
        this.context = context;
        this.adRepository = adRepository;
        this.adPool = adPool;
        this.contextHelper = contextHelper;
        this.effect = effect;
        this.coordinator = coordinator;
    }
}
