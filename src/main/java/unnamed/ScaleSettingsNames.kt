@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnLayout
import com.android.demoKeyboard.DemoKeyboardView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.core.widgets.Optimizer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.inputmethod.latin.settings.SettingsValues
import com.dalriro.keyboard.theme.leds.keyscafe.R

/*
 * What the keyboard-height screen (ScaleSettingsContent mode 0, the adjust_height route) names and
 * the tree does not hold: the plainest screen function around it, its view model's store actions
 * (Prefs) and callbacks, its ad state, the preview's data, the constraint blocks, and the
 * material3 slider, button and theme reads under the shortened names the file calls.
 */

private fun show(composer: Composer, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** What the screen's slider and reset button act on: the stored keyboard height scale. */
interface Prefs {
    /** Stores the scale (1.0 is the keyboard's default height). */
    fun setScale(scale: Float)

    /** Drops the stored scale, so the keyboard has its default height again. */
    fun resetScale()
}

/** The slider's change (kind 2): its value, in percent, stored as the scale. */
class PrefsValueCallback(@JvmField val prefs: Prefs, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        prefs.setScale((value as Float) / 100.0f)
        return Unit
    }
}

/** The reset button's click (kind 1). */
class PrefsCallback(@JvmField val prefs: Prefs, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        prefs.resetScale()
        return Unit
    }
}

/** The screen's ad: a banner while ads show; no native ad is loaded for it. */
class AdUiState(@JvmField val banner: Boolean, @JvmField val nativeAd: ResultBase?) {
    fun showBanner(): Boolean = banner
    fun showNative(): Boolean = nativeAd != null
}

/** What the preview shows: the keyboard's current theme. */
class PreviewData(@JvmField val theme: KeyboardTheme?)

/** Where the screen's parts sit: the ad on top, the controls below it, the preview at the bottom. */
object ConstraintBlocks {
    @JvmField val BANNER: (ConstrainScope) -> Unit = { it.top.linkTo(it.parent.top); it.centerHorizontallyTo(it.parent) }
    @JvmField val NATIVE_AD: (ConstrainScope) -> Unit = BANNER
    @JvmField val PREVIEW: (ConstrainScope) -> Unit = { it.bottom.linkTo(it.parent.bottom); it.centerHorizontallyTo(it.parent) }
}

/** The controls' place (kind 0): below the ad, across the screen. */
class RelativeConstraintBlock(@JvmField val ref: ConstrainedLayoutReference, @JvmField val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(ref.bottom, 12.dp)
        scope.centerHorizontallyTo(scope.parent)
    }
}

object ScaleSettingsNames {
    @JvmField val CARD: Shape = RoundedCornerShape(16.dp)

    /** material3's surface colour at the alpha, packed as compose-ui's Color value. */
    @JvmStatic
    fun surfaceWithAlpha(alpha: Float, composer: Composer): Long =
        composer.consume(androidx.compose.material3.LocalColorScheme).surface.copy(alpha = alpha).value.toLong()

    /** stringResource(id, args) as the tree's file calls it. */
    @JvmStatic
    fun formatted(id: Int, args: Array<Any?>, composer: Composer): String =
        composer.consume(LocalContext).getString(id, *args)

    /** material3's Slider: value, change, modifier, enabled and range; the rest left to defaults. */
    @JvmStatic
    fun slider(value: Float, onValueChange: (Any?) -> Any?, modifier: Modifier?, enabled: Boolean, range: ClosedFloatingPointRange<Float>,
               steps: Any?, onFinished: Any?, colors: Any?, composer: Composer, changed: Int, defaults: Int) = show(composer) {
        Slider(value = value, onValueChange = { onValueChange(it) }, modifier = modifier ?: Modifier,
            enabled = if (defaults and 8 == 0) enabled else true, valueRange = range)
    }

    /** material3's Button: click, modifier and content; the rest left to defaults. */
    @JvmStatic
    fun button(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
               padding: Any?, content: (RowScope, Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int) = show(composer) {
        Button(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = if (defaults and 4 == 0) enabled else true) {
            content(this, currentComposer, 0)
        }
    }

    /** The reset button's label. */
    @JvmField val RESET_CONTENT: (RowScope, Composer, Int) -> Any? = { _, composer, _ ->
        show(composer) { Text(stringResource(R.string.fst_reset)) }
    }

    /**
     * The keyboard preview: the demo keyboard in the theme, at the height these settings give it
     * (loaded again once it is laid out, as its width sets its height).
     */
    @JvmStatic
    fun preview(modifier: Modifier, data: PreviewData, settings: SettingsValues, composer: Composer, changed: Int) = show(composer) {
        AndroidView({ DemoKeyboardView(it) }, modifier.fillMaxWidth()) { view ->
            view.applyKeyboardTheme(data.theme ?: view.getMKeyboardTheme())
            if (view.width > 0) view.loadKeyboard(EditorInfo(), settings) else view.doOnLayout { view.loadKeyboard(EditorInfo(), settings) }
        }
    }

    /**
     * The adjust_height route's screen: a top bar leaving by onBack over ScaleSettingsContent mode 0
     * in a ConstraintLayout, bound to SharedFlowViewModel (settings and preview) and to whether ads
     * show (KeyboardViewModel); the settings and the preview load when the screen opens.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun AdjustKeyboardHeightScreen(onBack: () -> Any?, composer: Composer, changed: Int) = show(composer) {
        val owner = LocalViewModelStoreOwner.current!!
        val factory = ComponentViewModelFactory.forOwner(owner, currentComposer) as ViewModelProvider.Factory?
        val model = viewModel<SharedFlowViewModel>(owner, factory = factory)
        val keyboard = viewModel<KeyboardViewModel>(owner, factory = factory)
        LaunchedEffect(model) {
            model.events.emit(Unit)
            model.actionEvents.emit(Unit)
        }
        val settings = model.eventState.collectAsState()
        val preview = model.actionState.collectAsState()
        val ads = keyboard.U.collectAsState()
        val adState = remember { mutableStateOf(AdUiState(false, null)) }
        adState.value = AdUiState(ads.value, null)
        val scale = remember { mutableStateOf(100.0f) }
        val tracker = remember { mutableStateOf<Any?>(Unit) }
        Column(Modifier.fillMaxSize()) {
            TopAppBar(title = { Text(stringResource(R.string.fst_keyboard_height)) },
                navigationIcon = { IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } })
            val loaded = settings.value as? LoadedUiState
            if (loaded != null) {
                scale.value = (loaded.data as SettingsValues).keyboardHeightScale * 100.0f
                // Without the solver's optimizations (direct resolution, cached measures), so the preview
                // is measured again when the scale changes its height.
                ConstraintLayout(Modifier.fillMaxSize(), optimizationLevel = Optimizer.OPTIMIZATION_NONE) {
                    ScaleSettingsContent(tracker, this, null, adState, model, loaded, scale, preview).invoke(currentComposer, 0)
                }
            }
        }
    }
}
