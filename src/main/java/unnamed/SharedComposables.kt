package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** Values the composable bodies keep once built, under their readable names (RememberCalls's fields). */
object SharedComposables {
    @JvmStatic
    var roundedWarning: ImageVector?
        get() = RememberCalls.roundedWarning
        set(value) {
            RememberCalls.roundedWarning = value
        }

    @JvmStatic
    fun backHandler(changed: Int, composer: androidx.compose.runtime.Composer, onBack: () -> Any?, enabled: Boolean) =
        BackHandlers.backHandler(changed, composer, onBack, enabled)
}
