package unnamed

import android.os.Handler
import android.os.Message

/** Hands out the lock object of a MainThreadHolder. */
interface MonitorHolder {
    fun getMonitor(): Any?
}

/** A lock object and its release. */
interface LockProvider {
    fun getLockObject(): Any?

    fun dispose()
}

/**
 * The main-thread handler's callback a MainThreadHolder makes (kind 1): the holder keeps no handler,
 * so no message reaches it, and what it would handle is not in the tree; it handles none.
 */
class MessageCallback(@JvmField val owner: Any?, @JvmField val kind: Byte) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean = false
}
