package unnamed;

// The types ClearAdTransform names that the tree does not hold (the build's Transformer2 and
// Request are other types).

/** A change made to an ad request: the request it gives for the one it is given. */
interface AdRequestTransformer {
    AdSlotRequest transform(AdSlotRequest request);
}

/** An ad request: the ad it holds, two flags and a time. */
final class AdSlotRequest {
    final Object ad;
    final boolean firstFlag;
    final boolean secondFlag;
    final long time;

    AdSlotRequest(Object ad, boolean firstFlag, boolean secondFlag, long time) {
        this.ad = ad;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.time = time;
    }

    /** A copy with the given values, but each field whose bit is set in mask keeps the request's own. */
    static AdSlotRequest copy(AdSlotRequest request, Object ad, boolean firstFlag, boolean secondFlag, long time, int mask) {
        return new AdSlotRequest(
                (mask & 1) != 0 ? request.ad : ad,
                (mask & 2) != 0 ? request.firstFlag : firstFlag,
                (mask & 4) != 0 ? request.secondFlag : secondFlag,
                (mask & 8) != 0 ? request.time : time);
    }
}
