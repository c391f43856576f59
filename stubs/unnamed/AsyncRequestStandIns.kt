// Stand-in for an outside SDK's request service internals (no file says which SDK; the ads and
// Play services SDKs track their tasks so) that AsyncRequestHandler and
// ResultMapper2 name (the service interface, its settings and entries, the pending response, the
// trackers, the client's executor and the handler's submitted tasks): plain bodies so the
// project's code compiles and runs. No service is reached.
package unnamed

import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Callable

/** The request service: availability, load, upload, sync and exchange, each a future. */
interface RequestService {
    fun isAvailable(): ListenableFuture<*>

    fun loadAll(): ListenableFuture<*>

    fun upload(entry: RequestEntry, data: ByteArray): ListenableFuture<*>

    fun sync(): PendingResponse

    fun exchange(local: RequestEntry, remote: ByteArray, mine: ByteArray): ListenableFuture<*>
}

/** The service's settings a handler holds; none of its members is called. */
class RequestSettings

/** An entry the service uploads or exchanges; none of its members is called. */
class RequestEntry

/** A response set once by its task, with a value or an exception (Guava's settable future). */
class PendingResponse : PendingResult()

/** Keeps the handler's submitted tasks under their call ids. */
class TaskTracker {
    // Placeholder: its body is in no file.
    fun track(id: Int, task: PendingResponse?) {}
}

/** The handler's load (kind 0) and sync (kind 1) task. */
class HandlerTask(@JvmField val handler: AsyncRequestHandler, @JvmField val kind: Byte) : Callable<Any?> {
    // Placeholder: its body is in no file.
    override fun call(): Any? = null
}

/** The handler's upload of an entry's data (kind 11). */
class EntryDataTask(
    @JvmField val handler: AsyncRequestHandler,
    @JvmField val entry: RequestEntry,
    @JvmField val data: ByteArray,
    @JvmField val kind: Byte,
) : Callable<Any?> {
    // Placeholder: its body is in no file.
    override fun call(): Any? = null
}

/** The handler's exchange of an entry's remote and own data (kind 6). */
class EntryPairTask(
    @JvmField val handler: AsyncRequestHandler,
    @JvmField val local: RequestEntry,
    @JvmField val remote: ByteArray,
    @JvmField val mine: ByteArray,
    @JvmField val kind: Byte,
) : Callable<Any?> {
    // Placeholder: its body is in no file.
    override fun call(): Any? = null
}

/** A step from one result to the next future (Guava's async function). */
interface ResponseContinuation : AsyncFunction<Any?, Any?>

/** A request the client's executor runs; none of its members is called. */
class ApiRequest

/** Runs the client's requests. */
class ClientRequestExecutor {
    // Placeholder: its body is in no file.
    fun execute(request: ApiRequest): PendingResponse? = null
}

/** Keeps the client's requests under their call ids. */
class RequestCallTracker {
    // Placeholder: its body is in no file.
    fun record(id: Int, response: PendingResponse?) {}
}

/** The service's client: the executor that runs its requests and their tracker. */
class RequestClient(@JvmField val executor: ClientRequestExecutor, @JvmField val tracker: RequestCallTracker)
