package unnamed

/*
 * The names WarmUpCoroutine.kt uses, written from its calls: it hands a VariantEvent to the
 * repository, then SignalEvent.NOTIFY to the receiver.
 */

fun interface EventReceiver {
    fun onEvent(event: Any?)
}

interface Repository : EventReceiver

interface Variant

class VariantEvent(@JvmField val variant: Variant)

enum class SignalEvent { NOTIFY }

object DispatchHelpers {
    @JvmStatic
    fun deliver(target: EventReceiver, event: Any?) {
        target.onEvent(event)
    }
}
