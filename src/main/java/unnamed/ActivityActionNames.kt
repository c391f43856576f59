package unnamed

import android.app.Activity
import android.util.Log
import android.widget.Toast
import kotlinx.coroutines.flow.StateFlow

// The names ActivityActionHandler (the main activity's event collector) reads: the main view
// model's events and the ad gate before an action on the ads manager (AppAdsManager).

/** An event of the main view model that the main activity handles (DefaultMainEvent is one). */
interface UpdateResult

/** A sticker update that failed, with its error. */
class UpdateFailure(@JvmField val error: Throwable) : UpdateResult

/** A sticker update that succeeded. */
object UpdateSuccess : UpdateResult

object MainEventLog {
    /** Logs an event that nothing handles: prefix, event, suffix. */
    @JvmStatic
    fun reportUnhandled(event: Any?, suffix: String, prefix: String) {
        Log.w("MainComposeActivity", prefix + event + suffix)
    }
}

object ToastUtil {
    /** Shows the toast, if there is one. */
    @JvmStatic
    fun show(toast: Toast?) {
        toast?.show()
    }
}

/** The ads manager's config: whether ads are on (its adsEnabled). */
class AdsConfig(@JvmField val adsEnabled: StateFlow<Boolean>)

/** A check on the ads config, by kind: 4 (the ad gate's) whether an ad goes before the action (ads are on). */
class AdsCheckCallback(@JvmField val config: AdsConfig, completion: Any?, @JvmField val kind: Byte) :
    suspend (Any?) -> Boolean {
    override suspend fun invoke(scope: Any?): Boolean = config.adsEnabled.value
}

/** What to do when the gate's ad is done: the ads manager goes on with the action. */
class AdsRequest(
    @JvmField val manager: AppAdsManager,
    @JvmField val activity: Activity,
    @JvmField val action: () -> Any?,
    @JvmField val dialogListener: AdsDialogListener,
) {
    fun onAdDone() {
        manager.proceed(action)
    }
}

/** The activity an ad's dialog shows over (kind 0: the main activity's). */
class AdsDialogListener(@JvmField val activity: Activity, @JvmField val kind: Byte)

/** A listener of the gate's ad load, by kind: 2 (the load ended with no ad to show) goes on with the request. */
class Listener(@JvmField val request: AdsRequest, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        request.onAdDone()
    }
}
