package unnamed

import java.util.concurrent.Executors

/**
 * Runs submitted tasks one at a time, in submission order, on its own thread.
 */
class TaskQueue {
    private val executor = Executors.newSingleThreadExecutor()

    fun submit(task: Runnable) {
        executor.execute(task)
    }
}
