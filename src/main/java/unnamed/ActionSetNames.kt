package unnamed

// The names ActionSet's calls need: its listeners are request handlers, and each one is handed the
// request on its own executor.

/** A request ActionSet hands on; it only passes through. */
interface ActionRequest

/** A listener that takes requests; ActionSet is one and passes each on to those it holds. */
interface RequestHandler {
    fun handle(request: ActionRequest)
}

/** The callback posted per listener (kind 3: the listener handles the request). */
class RequestAction(@JvmField val request: ActionRequest, @JvmField val kind: Byte) : ResultCallback2 {
    override fun onResult(value: Any?) {
        (value as RequestHandler).handle(request)
    }
}
