package unnamed;

/** An ad placed in an item list: its item id and its ad unit. */
public abstract class AdItem {
    public final int id;
    public final String bannerAdUnit;

    public AdItem(int id, String bannerAdUnit) {
        this.id = id;
        this.bannerAdUnit = bannerAdUnit;
    }
}
