package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dalriro.keyboard.theme.leds.keyscafe.R

/** Fixed composable contents of the home screen's slots (shortened name xk7). */
object LambdaContents {
    /** The keyboard-not-activated alert's button: the label that leads to enabling the keyboard. */
    @JvmField
    val ACTIVATE_BUTTON: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.enable)) }

    /** The exit confirmation's icon, title and text (the tree's bodies: PreviewComposables kinds 27, 28, 29). */
    @JvmField
    val DIALOG_ICON: @Composable () -> Unit = { Icon(exitToApp, null) }

    @JvmField
    val DIALOG_TITLE: @Composable () -> Unit = { Text(stringResource(R.string.exit_app_confirm_title)) }

    @JvmField
    val DIALOG_TEXT: @Composable () -> Unit = { Text(stringResource(R.string.exit_app_confirm_message)) }

    /** The outlined exit icon, built once. */
    private val exitToApp: ImageVector by lazy {
        val builder = VectorIconBuilder("Outlined.ExitToApp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val nodes = IconPathBuilder(3.toByte())
        nodes.moveTo(10.09f, 15.59f)
        nodes.lineTo(11.5f, 17.0f)
        nodes.lineToRelative(5.0f, -5.0f)
        nodes.lineToRelative(-5.0f, -5.0f)
        nodes.lineToRelative(-1.41f, 1.41f)
        nodes.lineTo(12.67f, 11.0f)
        nodes.horizontalLineTo(3.0f)
        nodes.verticalLineToRelative(2.0f)
        nodes.horizontalLineToRelative(9.67f)
        nodes.lineToRelative(-2.58f, 2.59f)
        nodes.close()
        nodes.moveTo(19.0f, 3.0f)
        nodes.horizontalLineTo(5.0f)
        nodes.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        nodes.verticalLineToRelative(4.0f)
        nodes.horizontalLineToRelative(2.0f)
        nodes.verticalLineTo(5.0f)
        nodes.horizontalLineToRelative(14.0f)
        nodes.verticalLineToRelative(14.0f)
        nodes.horizontalLineTo(5.0f)
        nodes.verticalLineToRelative(-4.0f)
        nodes.horizontalLineTo(3.0f)
        nodes.verticalLineToRelative(4.0f)
        nodes.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
        nodes.horizontalLineToRelative(14.0f)
        nodes.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        nodes.verticalLineTo(5.0f)
        nodes.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        nodes.close()
        VectorIconBuilder.addPath(builder, nodes.nodes, SolidFill(ColorValues.BLACK))
        builder.build()
    }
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
