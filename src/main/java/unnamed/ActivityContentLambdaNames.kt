@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/*
 * The names ActivityContentLambda (the main activity's content of another version) calls that the
 * tree does not hold, written from its calls.
 */

/** The app theme the content is drawn in, with its two flags. */
object ThemeContainer {
    @JvmStatic
    fun render(darkTheme: Boolean, dynamicColor: Boolean, content: Any?, composer: UiComposer, changed: Int) {
        // Placeholder: its body is in no file (the content is drawn as it is given).
        (content as (Composer, Int) -> Any?)(composer as Composer, 0)
    }
}

/** material3's Surface (tx6.a) with the lambda and composer the content has. */
object SurfaceBox {
    @JvmStatic
    fun render(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, content: Any?,
        composer: UiComposer, changed: Int, defaults: Int,
    ) = tx6.a(modifier, shape, color, contentColor, tonalElevation, content as @Composable () -> Unit, composer as Composer, changed, defaults)
}

/** The runtime's marker of a remember slot that holds no value yet (Composer.Empty). */
object ComposerDefaults {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

/** The main screen's colours as a composition local gives them: the surface's colour. */
class MainScreenColors(@JvmField val surfaceColor: Long) {
    companion object {
        @JvmField
        val LOCAL: CompositionLocal<MainScreenColors> =
            // Placeholder: its value is in no file.
            staticCompositionLocalOf { MainScreenColors(0L) }
    }
}

/** The main screen's content on its state and event sink (kind 12 of a merged content lambda). */
class MainScreenContentLambda(@JvmField val state: Any?, @JvmField val eventSink: Any?, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    // Placeholder: its body is in no file.
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
