// Stand-in for the measurement SDK's flag supplier and flag lists and for Play services' client
// connection internals (the client slot, its future and callbacks, the client and its looper)
// that SubtitleDecoders uses: plain bodies so the project's code compiles and runs. A flag is its
// default, and no Play service is here, so no client connects.
package unnamed

import android.content.Context
import android.os.Looper

/** Supplies a measurement flag's value. */
interface FlagValueSupplier { fun getValue(): Any }

object FlagLists {
    // Placeholder: its value is in no file.
    @JvmField val defaults: List<Any> = emptyList()
}

object FlagSnapshot {
    // Placeholder: its value is in no file.
    @JvmField val current = ValueSupplier { null }
}

/** What a client connection is asked for. */
interface ClientRequest

/** A client being connected: the lock that guards it and the client once made. */
class ClientSlot(@JvmField val context: Context, @JvmField val kind: Int) {
    @JvmField val lock = Any()
    @JvmField var client: RemoteClient? = null
}

/** The result of connecting the slot's client. */
class ClientFuture(@JvmField val slot: ClientSlot)

class ConnectedCallback(@JvmField val slot: ClientSlot, @JvmField val request: ClientRequest, @JvmField val future: ClientFuture,
                        @JvmField val kind: Int)

class FailedCallback(@JvmField val kind: Int, @JvmField val slot: ClientSlot, @JvmField val future: ClientFuture,
                     @JvmField val retry: Boolean)

/** A Play services client: no service is here, so connect binds none. */
class PlayServicesClient(
    @JvmField val context: Context, @JvmField val looper: Looper, @JvmField val connected: ConnectedCallback,
    @JvmField val failed: FailedCallback, @JvmField val flags: Int
) : RemoteClient {
    override fun connect() {}
}

/** The threads Play services clients run their callbacks on. */
class ClientThreads {
    // Placeholder: its value is in no file (the main looper stands in).
    fun looper(): Looper = Looper.getMainLooper()
}

class PlayServicesLocator {
    @JvmField val threads = ClientThreads()

    companion object {
        @JvmField val instance = PlayServicesLocator()
    }
}
