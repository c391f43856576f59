package unnamed

/** What ListenerNotifier posts to: a host whose listener, when set, gets two values. */
abstract class ListenerHost

/** Told two int values (ListenerNotifier). */
fun interface IntPairListener {
    fun onValues(first: Int, second: Int)
}

/** The host of ListenerNotifier's mode 0. */
class PrimaryListenerHost : ListenerHost() { @JvmField var listener: IntPairListener? = null }

/** The host of ListenerNotifier's other modes. */
class SecondaryListenerHost : ListenerHost() { @JvmField var listener: IntPairListener? = null }
