package unnamed;

/** Where an ads SDK event (outside service) is posted from (PurchaseUi.postEvent): nothing is read from it here. */
public final class EventContext {
}
