package unnamed

/**
 * An event with no data, sent through an event flow to ask for the purchase (reward) step: the
 * main screen's reward events, the sticker panel's request channel.
 */
object PurchaseRequest
