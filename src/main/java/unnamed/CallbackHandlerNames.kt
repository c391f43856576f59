package unnamed

// CallbackHandler's types (Play services' result callbacks under the tree's names).

/** A callback that handles the result of a call. */
abstract class AbstractCallback {
    abstract fun handle(request: CallbackResult)
}

/** The result of a call: its error (an ErrorInfo), or null. */
class CallbackResult(@JvmField val error: Any?)

/** Where CallbackHandler kind 0 completes a result (the built ResultSink is a name other files give another type). */
interface CallbackResultSink {
    fun complete(result: Any?)
}

/** The remote callback CallbackHandler kind 1 delivers a result to (the built RemoteCallback is another interface). */
interface CallbackDeliveryTarget {
    fun deliver(result: Any?)

    companion object {
        /** The result as the remote side takes it. Placeholder: its body is in no file. */
        @JvmStatic
        fun fromResult(result: CallbackResult): Any? = result
    }
}
