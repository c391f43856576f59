/*
 * Turns each rewarded-ad load outcome into an AdEvent typed "rewarded", stamped with the owner's
 * adId and an event name, and with the error code on failure. Both failure callbacks, whether
 * given a bare code or an AdLoadError, emit the same "onRewardedAdFailedToLoad" event, so the
 * logged events cannot tell them apart.
 */
package unnamed;

/** Forwards rewarded-ad load callbacks as events to the owner's event logger. */
public final class RewardedAdEventForwarder extends RewardedAdLoadCallback
{

    public final RewardedAdTracker owner;

    public RewardedAdEventForwarder(RewardedAdTracker rewarded)
    {
        this.owner = rewarded;
    }

    @Override
    public final void onAdLoaded()
    {
        // The logger and adId are read from the owner at callback time, so changes made to the
        // owner after construction show up in the events.
        AdEventLogger logger = this.owner.eventLogger;
        long adId = this.owner.adId;
        AdEvent event = new AdEvent("rewarded");
        event.adId = adId;
        event.eventName = "onRewardedAdLoaded";
        logger.log(event);
    }

    @Override
    public final void onAdFailedToLoadWithCode(int errorCode)
    {
        AdEventLogger logger = this.owner.eventLogger;
        long adId = this.owner.adId;
        AdEvent event = new AdEvent("rewarded");
        event.adId = adId;
        event.eventName = "onRewardedAdFailedToLoad";
        event.errorCode = errorCode;
        logger.log(event);
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError)
    {
        AdEventLogger logger = this.owner.eventLogger;
        long adId = this.owner.adId;
        int i = loadAdError.code;
        AdEvent event = new AdEvent("rewarded");
        event.adId = adId;
        event.eventName = "onRewardedAdFailedToLoad";
        event.errorCode = i;
        logger.log(event);
    }
}
