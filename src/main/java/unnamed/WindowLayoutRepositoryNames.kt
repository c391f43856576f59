package unnamed

import android.content.Context
import androidx.window.extensions.core.util.function.Consumer
import androidx.window.extensions.layout.WindowLayoutComponent
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/** A source of window layout changes over the device's layout component (WindowLayoutRepository's base). */
abstract class WindowLayoutSource(
    @JvmField val component: WindowLayoutComponent,
    @JvmField val executor: WindowExecutor,
) {
    abstract fun addLayoutListener(context: Context, executor: WindowContext, callback: LayoutListener)

    abstract fun removeLayoutListener(callback: LayoutListener)
}

/** The executor a WindowLayoutSource is made with; none of its members is called. */
interface WindowExecutor

/** The executor a layout listener is added with; none of its members is called. */
interface WindowContext

/** A callback for a context's window layout; none of its members is called. */
interface LayoutListener

/** One context's registration with the layout component and the callbacks that share it. */
class WindowListenerHolder(@JvmField val context: Context) : Consumer<Any?> {
    @JvmField val lock = ReentrantLock()
    @JvmField val listeners = LinkedHashSet<LayoutListener>()

    fun addListener(listener: LayoutListener) {
        lock.withLock { listeners.add(listener) }
    }

    // Placeholder: its body is in no file.
    override fun accept(value: Any?) {
    }
}
