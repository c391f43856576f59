// Stand-in for the ads SDK's screen-state signal parts that ScreenStateReceiver names: its signal
// collector interface, the future of its signal task and the task: plain bodies so the project's
// code compiles and runs. Nothing registers the receiver here.
package unnamed

import android.content.Context
import android.view.View
import java.util.concurrent.Callable

/** A collector that puts the screen state into the signal maps of a request, a log and a view. */
interface ScreenStateSignals {
    fun getFuture(): TaskFuture

    fun addScreenState(hashMap: HashMap<*, *>)

    fun addScreenStateForLog(hashMap: HashMap<*, *>)

    fun addScreenStateToView(hashMap: HashMap<*, *>, context: Context, view: View)
}

/** The future of a signal task, set by the task's value or exception (Guava's settable future). */
class TaskFuture : PendingResult()

/** The SDK's signal task for its owner, picked by kind (ScreenStateReceiver's is kind 13). */
class TaskAction(@JvmField val owner: Any?, @JvmField val kind: Byte) : Callable<Any?> {
    // Placeholder: its body is in no file.
    override fun call(): Any? = null
}
