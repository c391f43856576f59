package unnamed

import android.net.Uri
import android.util.Log
import java.io.File
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Stands in for Firebase Cloud Storage's file download task (getFile into a local Uri) and its
 * listener queue: enqueue starts the download of the reference (RemoteStorage stand-in) on a
 * background thread and hands each listener LoadedUiState(file) or FailureResult.
 */
typealias DownloadRequest = RemoteStorage

class DownloadTask(@JvmField val reference: RemoteStorage.Reference, @JvmField val destination: Uri) {
    @JvmField
    val dispatcher = ListenerQueue()

    @Volatile
    private var cancelled = false

    fun isLoggable(level: Int): Boolean = Log.isLoggable(TAG, level)

    fun logRequest() {
        Log.v(TAG, "download " + reference.path + " to " + destination)
    }

    fun cancel() {
        cancelled = true
    }

    inner class ListenerQueue {
        private val listeners = ArrayList<DownloadListener>()

        /** Adds the listener and starts the download (on executor when given). */
        fun enqueue(listener: DownloadListener, executor: Executor?) {
            synchronized(listeners) { listeners.add(listener) }
            val run = Runnable {
                val target = File(destination.path!!)
                val result: ResultBase = try {
                    reference.getFile("", target)
                    LoadedUiState(target)
                } catch (e: Exception) {
                    FailureResult(e)
                }
                if (cancelled) return@Runnable
                val heard = synchronized(listeners) { ArrayList(listeners) }
                for (each in heard) each.onComplete(result)
            }
            if (executor != null) executor.execute(run) else Thread(run, TAG).start()
        }

        fun remove(listener: DownloadListener) {
            synchronized(listeners) { listeners.remove(listener) }
        }
    }

    companion object {
        const val TAG = "FileDownloadTask"
    }
}

interface DownloadListener {
    fun onComplete(result: ResultBase)
}

/** Resumes the waiting download with its result; a failed download's partial file is deleted. */
class FileDownloadListener(
    @JvmField val continuation: CancellableContinuation<Any?>,
    @JvmField val file: File,
    @JvmField val kind: Int,
) : DownloadListener {
    override fun onComplete(result: ResultBase) {
        if (result is FailureResult) file.delete()
        if (continuation.isActive) continuation.resume(result)
    }
}

/** On cancellation of the waiting caller: stops listening and cancels the task. */
class DownloadCancelHandler(
    @JvmField val task: DownloadTask,
    @JvmField val listener: DownloadListener,
    @JvmField val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        task.dispatcher.remove(listener)
        task.cancel()
    }
}
