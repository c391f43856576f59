package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

// The names ConditionalComposable calls that the tree does not hold.

/** material3's content colour: the content is composed with the colour as LocalContentColor. */
object ContentColors {
    @JvmStatic
    fun provide(color: Long, content: TwoArgFunction, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            CompositionLocalProvider(LocalContentColor provides Color(color.toULong())) { content.invoke(currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
