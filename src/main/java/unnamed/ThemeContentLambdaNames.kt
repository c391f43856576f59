package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The composables ThemeContentLambda and ColorSwatchSection draw, with only the members they call.
@OptIn(ExperimentalFoundationApi::class)
object ColorSlider {
    /** Its body is not in the tree: it draws nothing. */
    @JvmStatic
    fun content(block: BooleanCallback, composer: Composer, changed: Int) {
    }

    /** ColorSwatchSection's swatch: a box of the colour; a click selects it, a long click removes it. */
    @JvmStatic
    fun swatch(modifier: Modifier?, color: Int, onClick: ActionCallback, onRemove: ActionCallback, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box((modifier ?: Modifier).size(40.dp).background(Color(color)).combinedClickable(onLongClick = { onRemove() }) { onClick() })
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
