/*
 * Ad list entry for an inline banner that passes its id and ad unit string up to AdItem.
 */
package unnamed;

public final class AdInlineBannerItem extends AdItem {
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof AdInlineBannerItem;
    }

    @Override
    public final int hashCode() {
        // Fixed value for every instance, which keeps hashCode consistent with equals treating all
        // AdInlineBannerItem objects as equal.
        return Integer.hashCode(1) * 31 - 2055077964;
    }

    @Override
    public final String toString() {
        return "AdInlineBannerItem(id=1, bannerAdUnit=ca-app-pub-0000000000000000/0000000000)";
    }

    public AdInlineBannerItem(int id, String bannerAdUnit) {
        super(id, bannerAdUnit);
    }
}
