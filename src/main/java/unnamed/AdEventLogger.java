package unnamed;

/** Takes the ad events RewardedAdEventForwarder builds. */
public interface AdEventLogger {
    void log(AdEvent event);
}
