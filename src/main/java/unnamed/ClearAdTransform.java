/*
 * A stateless request transformer, shared as a single instance, that rebuilds an ad slot request
 * through AdSlotRequest.copy.
 */
package unnamed;

public final class ClearAdTransform implements AdRequestTransformer {
    public static final ClearAdTransform INSTANCE = new ClearAdTransform();

    @Override
    public final AdSlotRequest transform(AdSlotRequest request) {
        // Throws NullPointerException on a null request.
        request.getClass();
        return AdSlotRequest.copy(request, null, false, false, 0L, 24);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClearAdTransform)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance is equal, so one constant hash keeps hashCode consistent with equals.
        return 1101126712;
    }

    @Override
    public final String toString() {
        return "ClearAd";
    }
}
