package unnamed;

/** A type with no members; SubscriptionSink names it. */
public interface SubscriptionHandle {}
