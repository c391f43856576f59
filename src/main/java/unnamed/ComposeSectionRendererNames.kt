@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition

// ComposeSectionRenderer's previews: the pieces it lays out, written from its calls.

private fun show(composer: Composer, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** A preview list's entries: a section's title, a key touch animation, a background effect. */
class SectionHeaderItem(@JvmField val title: String)
class TouchEffectItem(@JvmField val animation: KeyTouchAnimation)
class BackgroundEffectItem(@JvmField val shape: AnimatedShape)

/** Background effects whose drawing is not in the tree: they draw nothing. */
class ParticleEffect(@JvmField val size: Float, @JvmField val flags: Int, @JvmField val kind: Byte) : AnimatedShape() {
    override fun createInterpolator(): Interpolator = LinearInterpolator()
}

class PulseEffect(@JvmField val flags: Int, @JvmField val size: Float) : AnimatedShape() {
    override fun createInterpolator(): Interpolator = LinearInterpolator()
}

/** A theme as the theme selector shows it: its identifier, image and count. */
class ThemeSummary(@JvmField val identifier: ThemeIdentifier, @JvmField val image: String, @JvmField val count: Int)

/** Art not in the tree: a plain one-shape placeholder (a square). */
@JvmField
val PLACEHOLDER_ICON: ImageVector = PlaceholderIcon.VECTOR

object ScreenWidgets {
    /** A screen's title; its text is not in the tree, so it draws nothing. */
    @JvmStatic
    fun title(index: Int, composer: Composer) {}

    @JvmStatic
    fun sectionIcon(): ImageVector = PLACEHOLDER_ICON
}

object EffectPreviewPanel {
    /** The effect preview section; its body is not in the tree, so it draws nothing. */
    @JvmStatic
    fun effectPreviewSection(first: Boolean, second: Boolean, third: Boolean, onFirst: ActionCallback, onSecond: ActionCallback,
                             onChange: BooleanCallback, onThird: ActionCallback, composer: Composer, changed: Int) {}

    /** An animated shape's preview; its drawing is not in the tree, so it draws nothing. */
    @JvmStatic
    fun animatedShape(modifier: Modifier?, first: Boolean, second: Boolean, onFirst: ActionCallback, type: AnimationType, colors: List<*>,
                      onSecond: ActionCallback, composer: Composer, changed: Int, defaults: Int) {}

    /** The effect list: its section titles (the effects' own drawing is not in the tree). */
    @JvmStatic
    fun effectPreview(modifier: Modifier?, items: List<*>, first: Boolean, second: Boolean, effect: EffectType, type: AnimationType,
                      onTouch: BooleanCallback, onBackground: BooleanCallback, composer: Composer, changed: Int) = show(composer) {
        Column(modifier ?: Modifier) { for (item in items) if (item is SectionHeaderItem) Text(item.title) }
    }
}

/** The plain composables of the other previews. */
object SectionWidgets {
    @JvmStatic
    fun button(modifier: Modifier?, text: String, enabled: Boolean, onClick: ActionCallback, composer: Composer, changed: Int) =
        show(composer) { Button(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = enabled) { Text(text) } }

    @JvmStatic
    fun textButton(changed: Int, composer: Composer, onClick: ActionCallback, modifier: Modifier?, text: String) =
        show(composer) { TextButton(onClick = { onClick() }, modifier = modifier ?: Modifier) { Text(text) } }

    /** The pro button's Lottie animation at the progress the callback gives (the rest left to its defaults). */
    @JvmStatic
    fun lottieButton(composition: LottieComposition?, progress: ActionCallback, modifier: Modifier?, a: Boolean, b: Boolean, c: Boolean, d: Boolean,
                     e: Any?, f: Boolean, g: Any?, h: Any?, i: Boolean, j: Boolean, k: Any?, l: Any?, m: Boolean, composer: Composer,
                     changed: Int, changed1: Int, defaults: Int) = show(composer) {
        AndroidView(factory = { LottieAnimationView(it) }, modifier = modifier ?: Modifier, update = { view ->
            if (composition != null && view.composition != composition) view.setComposition(composition)
            view.progress = progress() as Float
        })
    }

    /** An animation's progress from 0 to 1 over the composition's duration, repeated. */
    @JvmStatic
    fun progress(composition: LottieComposition?, iterations: Int, composer: Composer, changed: Int): ValueState {
        lateinit var state: androidx.compose.runtime.State<Float>
        show(composer) {
            state = rememberInfiniteTransition().animateFloat(0f, 1f, infiniteRepeatable(tween((composition?.duration ?: 1000f).toInt(), easing = LinearEasing)))
        }
        return object : ValueState { override val value: Any? get() = state.value }
    }

    @JvmStatic
    fun addThemeButton(modifier: Modifier?, onClick: ActionCallback, composer: Composer, changed: Int) =
        show(composer) { IconButton(onClick = { onClick() }, modifier = modifier ?: Modifier) { Icon(Icons.Filled.Add, null) } }

    /** The theme selector: the theme's name, clickable. */
    @JvmStatic
    fun themeSelector(modifier: Modifier?, theme: ThemeSummary, onClick: ActionCallback, composer: Composer, changed: Int, defaults: Int) =
        show(composer) { Text(theme.identifier.name, (modifier ?: Modifier).clickable { onClick() }) }

    /** The detail section: its title; its buttons' texts are not in the tree. */
    @JvmStatic
    fun detailSection(title: String, progress: Float, first: Boolean, second: Boolean, onFirst: ActionCallback, onSecond: ActionCallback,
                      onThird: ActionCallback, onFourth: ActionCallback, composer: Composer, changed: Int, defaults: Int) = show(composer) { Text(title) }

    /** A theme card: the theme's name, clickable. */
    @JvmStatic
    fun themeCard(modifier: Modifier?, theme: DiyTheme, image: String, selected: Boolean, onClick: ActionCallback, composer: Composer, changed: Int) =
        show(composer) { Text(theme.name, (modifier ?: Modifier).clickable { onClick() }) }
}
