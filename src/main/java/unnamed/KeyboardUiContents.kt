package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dalriro.keyboard.theme.leds.keyscafe.R

/** The fixed contents KeyboardUiUtils' screens pass to their slots (their bodies are not in the tree). */
object KeyboardUiContents {
    @JvmField
    val TAB_DIVIDER: @Composable () -> Unit = { HorizontalDivider() }

    @JvmField
    val CONFIRM_TITLE: @Composable () -> Unit = { Text(stringResource(R.string.diy_confirm_title)) }

    @JvmField
    val CONFIRM_TEXT: @Composable () -> Unit = { Text(stringResource(R.string.diy_confirm_text)) }

    @JvmField
    val DISCARD_TITLE: @Composable () -> Unit = { Text(stringResource(R.string.diy_discard_title)) }

    @JvmField
    val SAVE_LABEL: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text(stringResource(R.string.diy_save)) }

    @JvmField
    val BACK_ICON: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.cancel)) }
}

/** The file's empty defaults (kind 9): a block that does nothing. */
class DefaultsLambda(val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = Unit
}
