package unnamed;

/** A rewarded ad's id and the logger its load events go to. */
public final class RewardedAdTracker {
    public final AdEventLogger eventLogger;
    public final long adId;

    public RewardedAdTracker(AdEventLogger eventLogger, long adId) {
        this.eventLogger = eventLogger;
        this.adId = adId;
    }
}
