package unnamed;

/** The load callbacks of a rewarded ad, as RewardedAdEventForwarder receives them. */
public abstract class RewardedAdLoadCallback {
    public abstract void onAdLoaded();

    public abstract void onAdFailedToLoadWithCode(int errorCode);

    public abstract void onAdFailedToLoad(AdLoadError loadAdError);
}
