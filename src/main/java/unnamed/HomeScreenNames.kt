@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dalriro.keyboard.keyscafe.newUI.ui.home.HomeViewModel
import com.dalriro.keyboard.theme.leds.keyscafe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/*
 * What SettingsDialog.HomeScreen and its header, top bar and background editor call under the app
 * build's shortened names. Their bodies are not in the tree; each is written from its call.
 */

// ---- The home view models ----

/** The home screen's view model (gx2): M its style card's state, N its banner slot (an AdState). */
typealias gx2 = HomeViewModel

val HomeViewModel.M: StateFlow<Any?> get() = homeState as StateFlow<Any?>
val HomeViewModel.N: StateFlow<Any?> get() = bannerState as StateFlow<Any?>

/** The home's style-keyboard card: whether it is active and whether its switch is on. */
data class HomeStyleState(@JvmField val active: Boolean, @JvmField val enabled: Boolean)

/**
 * HomeScreen's lifecycle effect (vf, tag 9; the LaunchedEffect keyed on the lifecycle owner): while
 * the screen is resumed it hands the view model's answers (ThemeSetting) to ThemeLoadingContinuation
 * kind 2, which shows the keyboard prompt or opens the settings.
 */
class HomeLifecycleEffect(
    val lifecycleOwner: LifecycleOwner, val viewModel: HomeViewModel, val onNavigate: Function2Adapter,
    val showPrompt: MutableState<Any?>,
) : Function2Adapter {
    private val body: suspend CoroutineScope.() -> Unit = {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.uiEvents.collect { callSuspend(ThemeLoadingContinuation(onNavigate, showPrompt, null, 2.toByte()), it) }
        }
    }

    override fun q(p1: Any?, p2: Any?): Any? = (body as (Any?, Any?) -> Any?)(p1, p2)
}

// ---- The home's layout ----

/**
 * The home screen's frame (ef4.b): the top bar over a list whose first item is the header; the
 * list's items come from [content] (ScreenContent), given the list scope and the tracker that
 * the items report their sizes to.
 */
object ef4 {
    @JvmStatic
    fun b(modifier: Modifier?, header: Any?, topBar: Any?, content: Function2Adapter, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val tracker = remember { PositionTracker() }
            Column(modifier ?: Modifier) {
                (topBar as (Any?, Any?) -> Any?)(currentComposer, 0)
                LazyColumn {
                    item { (header as (Any?, Any?) -> Any?)(currentComposer, 0) }
                    content.q(this as LazyListScope, tracker)
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * The home's top bar (yv2): the app's title, the exit button, the setup action (onOpenMenu), the
 * purchase button while ads show, and a menu of the settings routes, sharing the app, the system's
 * keyboard settings and exit.
 */
class yv2(
    val keyboardViewModel: KeyboardViewModel, val onOpenMenu: hj2, val activity: Activity, val context: Context,
    val homeViewModel: HomeViewModel, val keyboardSelected: State<Any?>, val adsShown: State<Any?>, val onNavigate: Function2Adapter,
    val showExitDialog: MutableState<Any?>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val qs = composer as ComposerOps
        if (qs.N((changed as Int) and 1, (changed and 3) != 2)) {
            val purchase = KeyedComposableLambda(-1410523313, true, PurchaseButton(onNavigate))
            val adsOn = adsShown.value as Boolean
            SettingsDialog.HomeTopBarLayout(
                0, 1.0F, true, adsOn, purchase, onOpenMenu, { showExitDialog.value = true },
                { onNavigate.q("setting_home", true) }, { onNavigate.q("language", true) },
                { onNavigate.q("adjust_height", true) }, { onNavigate.q("custom_input", true) },
                { shareApp(context) }, { openKeyboardSettings(activity) }, { showExitDialog.value = true },
                qs, 0, 0,
            )
        } else {
            qs.Q()
        }
        return kotlin.Unit
    }

    private fun shareApp(context: Context) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.keyscafe))
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun openKeyboardSettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
    }
}

/** The top bar's purchase button: opens the purchase route. */
class PurchaseButton(val onNavigate: Function2Adapter) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            IconButton(onClick = { onNavigate.q("purchase", true) }) { Text(stringResource(R.string.home_menu_premium)) }
        }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return kotlin.Unit
    }
}

/** The top bar's title (kw2): the app's name (the one title the tree names), drawn at the given progress as alpha. */
class kw2(val titleIndex: Int, val titleProgress: Float) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            Text(stringResource(R.string.keyscafe), Modifier.alpha(titleProgress))
        }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return kotlin.Unit
    }
}

/** The top bar's navigation button (e6, tag 11): runs onClick. */
class e6(val onClick: hj2, val tag: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            IconButton(onClick = { onClick() }) { Text(stringResource(R.string.exit)) }
        }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return kotlin.Unit
    }
}

/**
 * The top bar's actions (lw2): the given content, then, with showMenu, the setup action and the
 * menu button whose menu (expanded while menuExpanded holds true) lists the seven items; an item
 * closes the menu and runs its callback. highlighted shows the content at full alpha, else dimmed.
 */
class lw2(
    val content: KeyedComposableLambda, val showMenu: Boolean, val onMenuAction: hj2, val menuExpanded: MutableState<Any?>,
    val first: hj2, val third: hj2, val fourth: hj2, val second: hj2, val highlighted: Boolean,
    val fifth: hj2, val sixth: hj2, val seventh: hj2,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?): Any? {
        val items = listOf(
            R.string.settings to first, R.string.home_menu_languages to second, R.string.home_menu_keyboard_height to third,
            R.string.home_menu_input_styles to fourth, R.string.home_menu_share to fifth,
            R.string.home_menu_keyboard_settings to sixth, R.string.exit to seventh,
        )
        val body: @Composable () -> Unit = {
            androidx.compose.foundation.layout.Box(Modifier.alpha(if (highlighted) 1.0F else 0.6F)) {
                content.invoke(currentComposer, 0)
            }
            if (showMenu) {
                IconButton(onClick = { onMenuAction() }) { Text(stringResource(R.string.home_menu_setup)) }
                IconButton(onClick = { menuExpanded.value = true }) { Text(stringResource(R.string.home_menu)) }
                DropdownMenu(expanded = menuExpanded.value as Boolean, onDismissRequest = { menuExpanded.value = false }) {
                    for ((label, onClick) in items) {
                        DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = {
                            menuExpanded.value = false
                            onClick()
                        })
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return kotlin.Unit
    }
}

/** The home header's column semantics (se, tag 4): its place in the traversal order. */
class se(val index: Int, val tag: Byte) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).traversalIndex = index.toFloat()
        return kotlin.Unit
    }
}

/** compose-ui's semantics modifier. */
fun Modifier.semanticsOf(block: (Any?) -> Any?): Modifier = semantics { block(this) }

// ---- The keyboard background editor's callbacks ----

/** The background editor's controller (yq1): what the editor's controls report. */
interface yq1 {
    fun onImagePicked(uri: Uri?)

    fun onTransparentNavigationChanged(enabled: Boolean)

    fun onBackgroundEnabledChanged(enabled: Boolean)

    fun onBlurChanged(enabled: Boolean)

    fun onDimChanged(enabled: Boolean)

    fun onRemoveBackground()
}

/** The editor's controls reporting to the controller (x61): 0 a picked image, 1 transparent navigation, 2 background, 3 blur, 4 dim. */
class x61(val handler: yq1, val tag: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (tag.toInt()) {
            0 -> handler.onImagePicked(value as Uri?)
            1 -> handler.onTransparentNavigationChanged(value as Boolean)
            2 -> handler.onBackgroundEnabledChanged(value as Boolean)
            3 -> handler.onBlurChanged(value as Boolean)
            else -> handler.onDimChanged(value as Boolean)
        }
        return kotlin.Unit
    }
}

/** The image picked (s9, tag 4, ResultContract kind 1): it goes to the crop (kind 5), whose result x61 takes. */
class s9(val currentUri: Uri?, val context: Context, val pickLauncher: Any?, val tag: Byte) : (Any?) -> Any? {
    override fun invoke(picked: Any?): Any? {
        if (picked != null) {
            (pickLauncher as androidx.activity.result.ActivityResultLauncher<Any?>).launch(picked)
        }
        return kotlin.Unit
    }
}

/** The select (tag 0) and change (tag 1) buttons: open the image picker. */
class z61(val requestLauncher: Any?, val tag: Byte) : () -> Any? {
    override fun invoke(): Any? {
        (requestLauncher as androidx.activity.result.ActivityResultLauncher<Any?>).launch("image/*")
        return kotlin.Unit
    }
}

/** The preview image's load state (p0, tag 6): a failed load is logged with the background it showed. */
class p0(val background: Any?, val tag: Byte) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        if (state is coil3.compose.AsyncImagePainter.State.Error) {
            Log.w("SettingsDialog", "background preview of $background failed", state.result.throwable)
        }
        return kotlin.Unit
    }
}

/** A reference to a member function without arguments of a bound receiver (bd): calls it by name. */
class bd(
    val arity: Int, val receiver: Any?, val owner: Class<*>, val name: String, val signature: String, val flags: Int,
    val tag: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        owner.getMethod(name).invoke(receiver)
        return kotlin.Unit
    }
}

/** The background editor's button labels. */
object BackgroundEditorLabels {
    @JvmField
    val select: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text(stringResource(R.string.select_background_image)) }

    @JvmField
    val change: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text(stringResource(R.string.change_background_image)) }

    @JvmField
    val remove: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text(stringResource(R.string.remove_background_image)) }
}
