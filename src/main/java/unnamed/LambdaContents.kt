package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dalriro.keyboard.theme.leds.keyscafe.R

/** Fixed composable contents of the home screen's slots (shortened name xk7). */
object LambdaContents {
    /** The keyboard-not-activated alert's button: the label that leads to enabling the keyboard. */
    @JvmField
    val ACTIVATE_BUTTON: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.enable)) }
}

object xk7 {
    @JvmField
    val W = LambdaContents.ACTIVATE_BUTTON
}
