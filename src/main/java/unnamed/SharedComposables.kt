package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** Values the composable bodies keep once built, under their readable names (dw8's fields). */
object SharedComposables {
    @JvmStatic
    var roundedWarning: ImageVector?
        get() = dw8.n
        set(value) {
            dw8.n = value
        }
}
