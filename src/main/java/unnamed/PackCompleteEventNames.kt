package unnamed

/** An asset pack fetch's event. */
interface PackEvent
