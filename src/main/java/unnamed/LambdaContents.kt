package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.dalriro.keyboard.theme.leds.keyscafe.R

/** Fixed composable contents of the home screen's slots (shortened name xk7). */
object LambdaContents {
    /** The keyboard-not-activated alert's button: the label that leads to enabling the keyboard. */
    @JvmField
    val ACTIVATE_BUTTON: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.enable)) }

    /** The exit confirmation's icon, title and text: PreviewComposables kinds 27, 28 and 29. */
    @JvmField
    val DIALOG_ICON: @Composable () -> Unit = { PreviewComposables(27.toByte()).invoke(ComposerAdapter.of(currentComposer), 0) }

    @JvmField
    val DIALOG_TITLE: @Composable () -> Unit = { PreviewComposables(28.toByte()).invoke(ComposerAdapter.of(currentComposer), 0) }

    @JvmField
    val DIALOG_TEXT: @Composable () -> Unit = { PreviewComposables(29.toByte()).invoke(ComposerAdapter.of(currentComposer), 0) }
}

object xk7 {
    /** The home screen's header (SettingsDialog.HomeHeader). */
    @JvmField
    val g: @Composable () -> Unit = { SettingsDialog.HomeHeader(0, ComposerAdapter.of(androidx.compose.runtime.currentComposer)) }

    @JvmField
    val W = LambdaContents.ACTIVATE_BUTTON

    @JvmField
    val E = LambdaContents.DIALOG_ICON

    @JvmField
    val F = LambdaContents.DIALOG_TITLE

    @JvmField
    val G = LambdaContents.DIALOG_TEXT
}
