package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** ExternalSignalCoroutine's owner: the collector its signals go to, when it has one. */
interface SignalOwner {
    val signalChannel: FlowCollector<Any?>?
}

/** A signal sent wrapped (tag 0). */
class SignalWrapper(@JvmField val signal: Signal)

/** A signal sent in an envelope (tags other than 0 and 1). */
class SignalEnvelope(@JvmField val signal: Signal)
