package unnamed

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner

/** activity-compose's LocalActivity (shortened name r34.a). */
object ActivityLocals {
    @JvmField
    val ACTIVITY: ProvidableCompositionLocal<Activity?> = LocalActivity
}

object r34 {
    @JvmField
    val a: ProvidableCompositionLocal<Activity?> = LocalActivity
}

/** lifecycle's LifecycleOwner under the app build's names. */
typealias LifecycleOwnerRef = LifecycleOwner
typealias sz3 = LifecycleOwner

/** The tree's ActivityResultContract of many kinds under the app build's shortened name. */
typealias y6 = ResultContract

/** activity-compose's rememberLauncherForActivityResult under its readable name (see RememberCalls). */
object RememberSupport {
    @JvmStatic
    fun rememberLauncher(
        contract: androidx.activity.result.contract.ActivityResultContract<*, *>, onResult: (Any?) -> Any?,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = RememberCalls.rememberLauncher(contract, onResult, composer, changed)
}
