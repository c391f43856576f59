/*
 * Passes each entry of handlers to LoadItems.dispatch with a TaskItemCallback built from the
 * input.
 */
package unnamed

class TaskListRunner {
    val handlers = ItemVector(arrayOfNulls<LoadItem>(16))

    suspend fun runAll(input: TaskInput) {
        handlers.forEach { h ->
            LoadItems.dispatch(h, TaskItemCallback(input, 9))
        }
    }
}
