package unnamed

// The type BoundServiceConnection (a BaseReceiver made with a key and a dispatcher) names.

/** Its second argument; nothing in the tree calls a member of it. */
interface OfferDispatcher
