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
    /** compose-ui's Size(width, height), packed (ProgressTrackDrawer's name). */
    @JvmStatic
    fun size(width: Float, height: Float): Long = androidx.compose.ui.util.packFloats(width, height)

    /** material3's content colour and text style around a composable. */
    @JvmStatic
    fun provideContentStyle(color: Long, style: androidx.compose.ui.text.TextStyle, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        ContentStyleProvider.provide(color, style, content, composer, changed)

    /** Its body is not in the tree: it draws nothing. */
    @JvmStatic
    fun content(block: BooleanCallback, composer: Composer, changed: Int) {
    }

    /** PreviewComposables kind 9: the colour slots as a row of their colours. */
    @JvmStatic
    fun ColorSliderList(colors: List<*>, onColor: BooleanCallback, onAction: ActionCallback, composer: Composer, changed: Int) =
        showPreview(composer) { ColorSquares(colors) { onAction() } }

    /** Kind 10: the selected colour (none when null), clicked as the first callback. */
    @JvmStatic
    fun ColorSlider(color: Int?, selected: Int?, onClick: ActionCallback, onAction: ActionCallback, composer: Composer, changed: Int) =
        showPreview(composer) { ColorSquares(listOf(color, selected)) { onClick() } }
    /** ColorSwatchSection's swatch: a box of the colour; a click selects it, a long click removes it. */
    @JvmStatic
    fun swatch(modifier: Modifier?, color: Int, onClick: ActionCallback, onRemove: ActionCallback, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box((modifier ?: Modifier).size(40.dp).background(Color(color)).combinedClickable(onLongClick = { onRemove() }) { onClick() })
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
