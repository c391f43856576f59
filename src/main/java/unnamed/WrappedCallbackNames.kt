package unnamed

import android.database.sqlite.SQLiteDatabase
import android.os.Binder
import android.os.Handler
import android.os.IInterface
import android.os.Parcel
import android.view.View
import com.google.android.gms.tasks.Task

// The names `WrappedCallback` (a merged callback of the ads SDK and the app set ID client) uses,
// with only the members it calls. Its ads SDK flags, log and query stats are in stubs/.

/** Kind 0: a held engine's release. */
interface EngineReleaseCallback {
    fun onResult(o: Any?)
}

/** The app set ID client's call: run on the client with the task to complete. */
interface RemoteCall {
    fun accept(client: Any?, task: Any?)
}

interface LifecycleDelegate {
    fun onActivate()

    fun onDeactivate()

    fun attachView(view: View)
}

/** Registers a listener entry in a one-slot registry, replacing (cancelling) the one before. */
interface SlotRegistrationCallback {
    fun register(entryBase: EntryBase)

    fun unregister()
}

/** What runs once an app set ID task completes, handed the task. */
interface AppSetTaskContinuation {
    fun continueTask(task: Task<*>): Any?
}

interface ResultSink {
    fun deliver(holder: WrappedResultHolder)
}

interface ConnectingFlagCallback {
    fun clearConnecting()
}

/** A future's outcome: kind 5 the signals query, the others the offline ping database. */
interface DatabaseCallback {
    fun onSuccess(o: Any?)

    fun onFailure(t: Throwable)
}

interface QueryStatsCallback {
    fun onSuccess(o: Any?)

    fun onFailure(t: Throwable)
}

// ---- Kind 0: the engine ----

interface ReleasableEngine {
    fun release()
}

class EngineHolder(@JvmField val engine: ReleasableEngine)

class EngineClient

// ---- Kind 3: a connection ----

interface ConnectionListener {
    fun onConnected(info: ConnectionInfo)
}

class ConnectionInfo

class ConnectionState {
    @JvmField val lock = Any()
    @JvmField var connecting = false
}

// ---- Kind 9: a request to its handler ----

class RequestPair(@JvmField val first: Any?, @JvmField val second: Any?)

class RequestTarget

interface RequestTargetHandler {
    fun handle(request: Any?, target: RequestTarget)
}

// ---- The other kinds of onResult: a refresh ----

interface Refreshable {
    fun refresh()
}

class AdFeatureState(@JvmField val enabled: Boolean)

object StatusCodes {
    // Placeholder: its value is in no file.
    const val DEFAULT_CODE = 0
}

// ---- Kind 12: an ID's bytes ----

class ByteWrapper(@JvmField val bytes: ByteArray) {
    companion object {
        @JvmStatic
        fun of(bytes: ByteArray) = ByteWrapper(bytes)
    }
}

object ByteGenerator {
    // Placeholder: its body is in no file.
    @JvmStatic
    fun generate(statusCode: Int) = ByteArray(0)
}

// ---- The app set ID client ----

class TaskSource

/** The binder the app set ID service answers on, completing the task's source. */
class ResultListenerStub(@JvmField val source: TaskSource) : Binder(), IInterface {
    override fun asBinder() = this
}

interface AppSetService {
    fun obtainData(): Parcel

    fun transact(data: Parcel, code: Int)
}

interface AppSetClient {
    fun getService(): AppSetService
}

object ServiceConstants {
    // Placeholder: its value is in no file.
    const val REQUEST_CODE = 0
}

interface SerializedRequest {
    fun toByteArray(): ByteArray
}

interface AppSetIdFallback {
    fun retrieve(): Any?
}

class TaskRetryHolder(@JvmField val fallback: Any?)

// ---- Listener entries in a one-slot registry ----

abstract class EntryBase

class EntrySource

class NamedEntry(@JvmField val name: String, @JvmField val source: EntrySource, @JvmField val flag: Boolean)

interface ListenerSlotObserver {
    fun attach(registry: ListenerSlotRegistry)
}

abstract class ListenerSlotEntry : EntryBase() {
    @JvmField var observer: ListenerSlotObserver? = null

    abstract fun cancel()

    abstract fun start()
}

class ListenerSlotRegistry(@JvmField val dispatcher: Handler, @JvmField val options: Any?) {
    @JvmField var current: ListenerSlotEntry? = null
}

class ListenerTask(
    @JvmField val entry: ListenerSlotEntry,
    @JvmField val registry: ListenerSlotRegistry,
    @JvmField val dispatcher: Handler,
    @JvmField val options: Any?,
) : Runnable {
    // Placeholder: its body is in no file.
    override fun run() {}
}

// ---- The offline ping database and a result sent back ----

interface DatabaseAction {
    fun run(db: SQLiteDatabase)
}

interface WrappedResultHolder {
    fun unwrap(): Any?
}

interface ResultSendingCallback {
    fun send(value: Any?)
}
