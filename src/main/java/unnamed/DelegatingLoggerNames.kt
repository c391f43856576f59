package unnamed

/** A listener of string events: a name and its value. */
fun interface StringEventListener {
    fun onEvent(str: String?, str2: String?)
}

/** Holds the listener DelegatingLogger hands each event to; it may be replaced. */
class EventListenerHolder(@JvmField var listener: StringEventListener)
