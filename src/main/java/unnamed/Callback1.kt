package unnamed

/** The same connection body as BooleanCallback, under the name the list queries use. */
fun interface Callback1 : BooleanCallback
