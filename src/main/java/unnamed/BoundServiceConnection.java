/*
 * Adds no behavior and passes both constructor arguments straight to BaseReceiver.
 */
package unnamed;

public final class BoundServiceConnection extends BaseReceiver {
    public BoundServiceConnection(KeyData keyData, OfferDispatcher maybeOfferDispatcher) {
        super(keyData, maybeOfferDispatcher);
    }
}
