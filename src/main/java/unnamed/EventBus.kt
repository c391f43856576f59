package unnamed

/**
 * Hands crash-reporter tasks to the crash reporter's queue: log lines and recorded errors alike
 * run one after another, in the order posted.
 */
class EventBus(private val queue: TaskQueue) {
    fun post(task: Runnable) = queue.submit(task)

    fun postError(task: Runnable) = queue.submit(task)
}
