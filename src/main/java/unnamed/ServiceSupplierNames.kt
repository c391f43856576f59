package unnamed

import android.content.Context
import android.net.ConnectivityManager

/*
 * The types `ServiceSupplier` (the ads SDK's providers of objects made on a context) and
 * `NetworkStateListener` (an image loader's connectivity monitor on its shared receiver) name,
 * written from their calls. What the providers' objects do is in no file: each keeps what it is
 * made with.
 */

/** Gives the context the providers make their objects on. */
interface ContextSource {
    fun getContext(): Context
}

/** The SDK's executor of background work. */
interface BackgroundExecutor

/** Kind 0's object. */
class ContextComponent(@JvmField val context: Context)

/** Kind 2's client with the app config. */
class ConfiguredClient(@JvmField val context: Context, @JvmField val config: Any?)

/** Kind 4's object. */
class ContextReader(@JvmField val context: Context)

/** Kind 5's object. */
class ContextProbe(@JvmField val context: Context)

/** Kind 6's object. */
class ContextInspector(@JvmField val context: Context)

/** Kind 7's object (the build's ContextObserver is a lifecycle observer). */
class ContextWatcher(@JvmField val context: Context)

/** Kind 8's runner on the executor. */
class ContextTaskRunner(@JvmField val context: Context, @JvmField val executor: BackgroundExecutor)

/** Kinds 9 and 10's job, made with its arguments in either order. */
class ContextExecutorJob(@JvmField val executor: BackgroundExecutor, @JvmField val context: Context, @JvmField val kind: Byte) {
    constructor(context: Context, executor: BackgroundExecutor, kind: Byte) : this(executor, context, kind)
}

/** A listener told when the connectivity changes. */
interface NetworkStateCallback

/** Something that starts, stops and is destroyed with its lifecycle. */
interface LifecycleListener {
    fun onDestroy()

    fun start()

    fun stop()
}

/** The receiver's network callback. */
class ConnectivityCallback : ConnectivityManager.NetworkCallback()

/** Registers the network callback with the connectivity manager its cache supplies. */
class ConnectionReceiver(@JvmField val cache: Any?, @JvmField val delegate: ConnectivityCallback) {
    /** Whether the callback could be registered. */
    fun register(): Boolean =
        try {
            ((cache as ServiceSupplier).get() as ConnectivityManager).registerDefaultNetworkCallback(delegate)
            true
        } catch (e: RuntimeException) {
            false
        }
}

/** The one receiver of connectivity changes: its listeners, its helper, whether it is registered. */
class ConnectivityReceiver private constructor(@JvmField val helper: Any?) {
    @JvmField val listeners = HashSet<NetworkStateCallback>()
    @JvmField var isRegistered = false

    /** Registers the helper once there is a listener and it is not yet registered. */
    fun registerIfNeeded() {
        if (isRegistered || listeners.isEmpty()) return
        isRegistered = (helper as ConnectionReceiver?)?.register() ?: false
    }

    companion object {
        private var instance: ConnectivityReceiver? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ConnectivityReceiver =
            // Placeholder: the receiver's helper is in no file.
            instance ?: ConnectivityReceiver(null).also { instance = it }
    }
}
