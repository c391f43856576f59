// Stand-in for Play core's internal service manager that `ServiceConnectTask` queues a connection
// on (its lock, pending connections, connect count and logger): plain bodies so the project's code
// compiles and runs. No Play service is here, so none is bound.
package unnamed

import android.util.Log
import java.util.concurrent.atomic.AtomicInteger

/** A task the service manager runs once it is connected; it holds the caller's connection. */
abstract class ConnectTaskBase(@JvmField val base: ConnectionHandle?) {
    abstract fun connect()
}

/** A pending connection and its completion (Play core's task completion source). */
class ConnectionHandle {
    @JvmField val completion = ConnectionCompletion()
}

/** A connection's completion: the listeners to run when it completes. */
class ConnectionCompletion {
    @JvmField val listeners = ArrayList<Runnable>()

    fun addCompleteListener(listener: Runnable) {
        synchronized(listeners) { listeners.add(listener) }
    }
}

/** The callbacks the manager hands to the bound service. */
class CallbackRegistry

/** The service manager's log, tag "PlayCore". */
class PlayServiceLogger {
    fun log(args: Array<Any?>, message: String) {
        Log.i("PlayCore", String.format(message, *args))
    }
}

class ServiceManager {
    @JvmField val lock = Any()
    @JvmField val pending = ArrayList<ConnectionHandle>()
    @JvmField val connectAttempts = AtomicInteger()
    @JvmField val logger = PlayServiceLogger()

    companion object {
        /** Binds the service and hands it the callbacks: no Play service is here, none is bound. */
        @JvmStatic
        fun attach(manager: ServiceManager, callbacks: CallbackRegistry) {
        }
    }
}

/** A completed connection's action; kind 4: the connection is no longer pending. */
class ConnectionAction(
    @JvmField val manager: ServiceManager,
    @JvmField val connection: ConnectionHandle,
    @JvmField val kind: Byte,
) : Runnable {
    override fun run() {
        synchronized(manager.lock) { manager.pending.remove(connection) }
    }
}
