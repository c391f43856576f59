package unnamed;

/** The native ads of a list (StickerMergeSuspend kind 3): whether ads are on and shown, and the loaded ads. */
public final class AdsState {
    public final boolean adsEnabled;
    public final boolean showAds;
    public final ResultBase result;

    public AdsState(boolean adsEnabled, boolean showAds, ResultBase result) {
        this.adsEnabled = adsEnabled;
        this.showAds = showAds;
        this.result = result;
    }
}
