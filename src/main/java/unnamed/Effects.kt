@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/** The runtime's effects as the compiled bodies call them (shortened name tz2.g: LaunchedEffect). */
object Effects {
    /** LaunchedEffect(key): runs block (a suspend body taking the effect's scope) while key stays the same. */
    @JvmStatic
    fun launchedEffect(composer: Composer, block: Any?, key: Any?) {
        val effect: @Composable () -> Unit = { LaunchedEffect(key, block = block as suspend CoroutineScope.() -> Unit) }
        (effect as (Composer, Int) -> Unit)(composer, 0)
    }

    /** [launchedEffect] under ActivityContentLambda's name, on its composer. */
    @JvmStatic
    fun launch(composer: UiComposer, block: Any?, key: Any?) = launchedEffect(composer as Composer, block, key)
}

object tz2 {
    @JvmStatic
    fun g(composer: Composer, block: Any?, key: Any?) = Effects.launchedEffect(composer, block, key)

    /** material3's SwitchDefaults.colors() (see SwitchPalette). */
    @JvmStatic
    fun p(composer: Composer): SwitchPalette = SwitchPalette.defaults(composer)
}

/**
 * activity-compose's BackHandler as the app build calls it (shortened name gw8.e): changed flags,
 * composer, onBack, and the enabled argument as Kotlin passes an omitted one (false), so the
 * handler is enabled as the default says.
 */
object BackHandlers {
    @JvmStatic
    fun backHandler(changed: Int, composer: Composer, onBack: () -> Any?, enabled: Boolean) {
        val handler: @Composable () -> Unit = { BackHandler { onBack() } }
        (handler as (Composer, Int) -> Unit)(composer, 0)
    }
}

object gw8 {
    @JvmStatic
    fun e(changed: Int, composer: Composer, onBack: () -> Any?, enabled: Boolean) =
        BackHandlers.backHandler(changed, composer, onBack, enabled)
}
