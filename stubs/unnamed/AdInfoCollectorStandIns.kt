// Stand-in for the ads SDK's signal collector parts that AdInfoCollector names: the collector
// base, the signal message and its builder, the requester, the event messages, the timeouts, the
// signal future and the byte codec: plain bodies so the project's code compiles and runs. No
// collector is made here.
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.Future

/** A collector that calls a reflected method and fills the signal message from its result. */
abstract class BaseCollector(
    @JvmField val className: String,
    @JvmField val methodName: String,
    @JvmField val builder: AdSignalBuilder,
    @JvmField val requester: AdSignalRequester,
    @JvmField val event: Any?,
) {
    @Throws(InvocationTargetException::class, IllegalAccessException::class)
    abstract fun fillRequest(method: Method, builder: AdSignalBuilder)
}

/** The builder of a signal message; the stand-in's message is edited in place. */
class AdSignalBuilder(@JvmField val message: Any?) {
    fun ensureMutable() {}
}

/** The ad info fields of a signal message (and the signal of a done signal future's value). */
interface AdInfoMessage {
    fun getSignal(): String

    fun setTimestamp(value: Long)

    fun setPrimaryId(value: String)

    fun setSecondaryId(value: String)

    fun setTertiaryId(value: String)

    fun setEncodedPayload(value: String)

    fun setSignal(value: String)

    fun setTrackingState(value: Int)
}

/** Who a collector's signals are requested for; none of its members is called. */
class AdSignalRequester

/** The SDK's event messages, one for each event id. */
class AdEventMessages {
    // Placeholder: its body is in no file.
    fun forEvent(id: Int): Any? = null
}

/** How long a collector waits for its first and its second signal. */
class AdInfoTimeouts {
    // Placeholder: its value is in no file.
    fun getPrimaryTimeoutMs(): Long = 0L

    // Placeholder: its value is in no file.
    fun getSecondaryTimeoutMs(): Long = 0L
}

/** A signal fetched in the background. */
interface SignalFuture : Future<Any?>

/** The SDK's byte codec and its variant that writes bytes as text. */
class Codec {
    fun variant(): Codec = this

    // Placeholder: its body is in no file.
    fun encode(length: Int, bytes: ByteArray): String = ""

    companion object {
        @JvmField val shared = Codec()
    }
}
