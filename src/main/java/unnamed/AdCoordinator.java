package unnamed;

/**
 * Joins the ad repository and the ad pool with the shared effect (provider 17); the ad manager
 * receives it.
 */
public final class AdCoordinator {
    public final AndroidBackButtonEffect effect;
    public final AppAdRepository adRepository;
    public final AdPool adPool;

    public AdCoordinator(AndroidBackButtonEffect effect, AppAdRepository adRepository, AdPool adPool) {
        this.effect = effect;
        this.adRepository = adRepository;
        this.adPool = adPool;
    }
}
