// Stand-in for the analytics (measurement) SDK's internals that `MeasurementBridge` adapts: the
// SDK interface it implements, its client with the task queue, the four queued task types and the
// receiver a query waits on. Plain bodies so the project's code compiles and runs; no measurement
// service is here, so a command is sent nowhere and a query answers nothing (null).
package unnamed

import android.os.Bundle
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The measurement SDK's interface that `MeasurementBridge` implements. */
interface MeasurementBridgeApi {
    fun postPrimaryStringCommand(value: String?)
    fun postBundle(bundle: Bundle?)
    fun querySecondaryString(): String?
    fun postSecondaryStringCommand(value: String?)
    fun dispatchBundleDirectly(first: String?, bundle: Bundle?, second: String?)
    fun queryStringQuickly(): String?
    fun fetchLongValue(): Long
    fun queryTertiaryString(): String?
    fun queryPrimaryString(): String?
    fun postBundleEvent(first: String?, bundle: Bundle?, second: String?)
    fun queryList(first: String?, second: String?): List<*>?
    fun queryCount(value: String?): Int
    fun queryMap(first: String?, second: String?, flag: Boolean): Map<*, *>?
}

/** The measurement SDK's client: runs each queued task at once; it holds no stored values. */
class MeasurementSdkClient {
    fun enqueue(task: Runnable) {
        task.run()
    }

    /** Logs an event bundle: no service is here to take it. */
    fun dispatchBundle(bundle: Bundle?, first: String?, second: String?, flag: Boolean) {
    }

    // Placeholder: its value is in no file.
    fun fetchLongValue(): Long = 0L

    fun queryList(first: String?, second: String?): List<*> = emptyList<Any?>()

    fun queryCount(value: String?): Int = 0

    fun queryMap(first: String?, second: String?, flag: Boolean): Map<*, *> = emptyMap<Any?, Any?>()
}

/** A queued string command; its kind (1, 2) picks the command. No service is here to take it. */
class StringCommandTask(
    @JvmField val client: MeasurementSdkClient,
    @JvmField val value: String?,
    @JvmField val kind: Byte,
) : Runnable {
    override fun run() {
    }
}

/** A queued bundle command. No service is here to take it. */
class BundleCommandTask(
    @JvmField val client: MeasurementSdkClient,
    @JvmField val bundle: Bundle?,
) : Runnable {
    override fun run() {
    }
}

/** A queued bundle event. No service is here to take it. */
class BundleEventTask(
    @JvmField val client: MeasurementSdkClient,
    @JvmField val first: String?,
    @JvmField val second: String?,
    @JvmField val bundle: Bundle?,
) : Runnable {
    override fun run() {
    }
}

/** A queued query; its kind (0, 1, 3, 4) picks the value. No service answers: null is delivered. */
class ValueQueryTask(
    @JvmField val client: MeasurementSdkClient,
    @JvmField val receiver: BlockingResultReceiver,
    @JvmField val kind: Byte,
) : Runnable {
    /** The query with its flag, which only the service would read. */
    constructor(client: MeasurementSdkClient, receiver: BlockingResultReceiver, kind: Byte, flag: Boolean) :
        this(client, receiver, kind)

    override fun run() {
        receiver.deliver(null)
    }
}

/** The result of a queued query, which the caller waits for. */
class BlockingResultReceiver {
    private val latch = CountDownLatch(1)
    @Volatile private var result: Any? = null

    fun deliver(value: Any?) {
        result = value
        latch.countDown()
    }

    /** The delivered result, or null if none came within the time. */
    fun awaitResult(timeoutMillis: Long): Any? =
        if (latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) result else null

    companion object {
        @JvmStatic
        fun unwrap(value: Any?, type: Class<*>): Any? = type.cast(value)
    }
}
