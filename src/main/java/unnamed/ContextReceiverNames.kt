package unnamed

// The types ContextReceiver (a receiver made with a context and a consumer, adding nothing) names.

/** Its base, made with the receiver's two arguments. */
open class BaseReceiver(first: Any?, second: Any?)
interface ReceiverConsumer
