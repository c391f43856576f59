// Stand-in for the ads SDK's interstitial holder that the main activity's ad gate
// (ActivityActionHandler, on AppAdsManager.adsHolder) drives: its load state, the executor its
// loads run on and its load task. The stand-in loads no ad: a load ends at once with none, and
// the gate goes on with its action.
package unnamed

import android.app.Activity
import java.util.concurrent.Executor

class AdsHolder {
    @JvmField
    val state = AdsLoadState()
}

/** A load asked for (pending, set under lock), its callback and its executor. */
class AdsLoadState {
    @JvmField
    val lock = Any()
    @JvmField
    var pending = false
    @JvmField
    var callback: Callback? = null
    /** Loads run where they are submitted. */
    @JvmField
    val executorHolder = ExecutorHolder(Executor { it.run() })

    /** Whether an ad has loaded and waits to be shown: the stand-in loads none. */
    fun isReady(): Boolean = false
}

class ExecutorHolder(@JvmField val executor: Any) {
    companion object {
        /** The executor ServiceFactory's tasks run on: a task runs where it is submitted. */
        @JvmField
        val DEFAULT: TaskExecutor = object : TaskExecutor {
            override fun execute(command: Runnable) = command.run()
        }
    }
}

/** The load's callback (kind 19, the gate's). */
class Callback(@JvmField val kind: Byte)

/** The SDK's watch over the activity while an ad loads (kind 3, the gate's): on while enabled. */
class ActivityGuard(@JvmField val activity: Activity, @JvmField val kind: Byte) {
    @JvmField
    var enabled = false
    @JvmField
    var started = false

    fun start() {
        started = enabled
    }
}

/** Loads the gate's ad for the activity: the stand-in has none to show. */
class AdsLoader(@JvmField val activity: Activity, @JvmField val request: AdsRequest, @JvmField val kind: Byte) {
    fun load(): Boolean = false
}

/** A load task (kind 9, the gate's): loads, and when no ad shows, hands on to the load's listener. */
class AdsLoadTask(
    @JvmField val executorHolder: ExecutorHolder,
    @JvmField val activity: Activity,
    @JvmField val callback: Callback,
    @JvmField val loader: AdsLoader,
    @JvmField val listener: Runnable,
    @JvmField val kind: Byte,
) : Runnable {
    override fun run() {
        if (!loader.load()) {
            listener.run()
        }
    }
}
