package unnamed

/** A handler in TaskListRunner's list. */
interface LoadItem

/** What TaskListRunner hands each of its handlers. */
interface TaskInput

/** TaskListRunner's list of handlers: its backing array and the count in use (as Compose's MutableVector). */
class ItemVector<T>(@JvmField var content: Array<T?>) {
    @JvmField
    var size: Int = 0

    @Suppress("UNCHECKED_CAST")
    inline fun forEach(block: (T) -> Unit) {
        for (i in 0 until size) {
            block(content[i] as T)
        }
    }
}

/** The callback TaskListRunner gives each handler for its input; kind 9. */
class TaskItemCallback(@JvmField val input: TaskInput, @JvmField val kind: Int)

object LoadItems {
    /** Hands the callback to the handler. */
    @JvmStatic
    // Placeholder: its body is in no file.
    fun dispatch(item: LoadItem, callback: TaskItemCallback) {}
}
