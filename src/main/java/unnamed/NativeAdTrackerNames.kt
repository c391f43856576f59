package unnamed

/** The listener a NativeAdTracker is given. */
interface NativeAdListener

/** The click listener a NativeAdTracker is given. */
interface AdClickListener

/** The callback a NativeAdTracker is given. */
interface NativeAdCallback
