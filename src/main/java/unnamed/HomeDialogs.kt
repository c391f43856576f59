package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.dalriro.keyboard.theme.leds.keyscafe.R

/*
 * The home screen's dialogs (SettingsDialog.HomeScreen): the prompt shown while the keyboard is
 * not enabled, and the buttons of the exit confirmation.
 */

object HomeDialogs {
    /**
     * The keyboard-not-enabled prompt: its title and message, confirming runs onConfirm
     * (opens the keyboard settings), dismissing or cancelling runs onDismiss.
     */
    @JvmStatic
    fun keyboardNotEnabled(onConfirm: () -> Any?, onDismiss: () -> Any?, composer: Composer, changed: Int) {
        val dialog: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = { TextButton(onClick = { onConfirm() }) { Text(stringResource(R.string.ok)) } },
                dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.cancel)) } },
                title = { PreviewComposables(2.toByte()).invoke(ComposerAdapter.of(currentComposer), 0) },
                text = { PreviewComposables(3.toByte()).invoke(ComposerAdapter.of(currentComposer), 0) },
            )
        }
        (dialog as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The prompt's confirm action (dw2, tag 0): hides the prompt and opens the system's keyboard settings. */
class dw2(val context: Context, val promptShown: MutableState<Any?>, val tag: Byte) : () -> Any? {
    override fun invoke(): Any? {
        promptShown.value = false
        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        return Unit
    }
}

/** The exit confirmation's confirm button (v8, tag 10): hides the dialog and runs onExit. */
class v8(val onExit: () -> Any?, val dialogShown: MutableState<Any?>, val tag: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val button: @Composable () -> Unit = {
            TextButton(onClick = {
                dialogShown.value = false
                onExit()
            }) { Text(stringResource(R.string.exit)) }
        }
        (button as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}

/** The exit confirmation's dismiss button (xf, tag 1): hides the dialog. */
class xf(val dialogShown: MutableState<Any?>, val tag: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val button: @Composable () -> Unit = {
            TextButton(onClick = { dialogShown.value = false }) { Text(stringResource(R.string.cancel)) }
        }
        (button as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}

/**
 * The composition local the home screen reads its crash reporter's log from (nm7.b, see ScreenLogger);
 * it holds none unless the host provides one.
 */
object nm7 {
    @JvmField
    val b = androidx.compose.runtime.staticCompositionLocalOf<ScreenLogger?> { null }
}
