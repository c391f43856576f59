package unnamed

/** A listener told of an error event (LogListener logs it). */
fun interface pv0 {
    fun a(event: ah2?)
}

/** An error event: its code and its message. */
class ah2(@JvmField val a: Int, @JvmField val b: String?)
