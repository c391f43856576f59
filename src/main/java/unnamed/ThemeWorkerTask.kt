/*
 * Wraps a CoroutineWorker as a suspend function of a scope, which ignores the scope and returns
 * doWork() for any nonzero state.
 */
package unnamed

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

class ThemeWorkerTask(
    val worker: CoroutineWorker,
    val state: Byte
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (state) {
        0.toByte() -> throw IllegalStateException("Not implemented")
        else -> worker.doWork()
    }
}
