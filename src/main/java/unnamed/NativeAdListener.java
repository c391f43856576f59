package unnamed;

/** A listener type of the ads SDK's native ad tracker (NativeAdTracker); the tree names no members. */
public interface NativeAdListener {
}
