@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materialize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.LifecycleOwner
import com.android.inputmethod.latin.settings.SettingsValues
import com.dalriro.keyboard.theme.leds.keyscafe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

// The names ClassicTypeSystemUtils' settings screen (setting_home) and its list content
// KeyboardSettingsScreen call, on Compose's, material3's and lifecycle's own API, and the screen's
// small lambdas and restart blocks (not in the tree).

private fun show(composer: Composer, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit)(composer, 0)
}

private fun <T> read(composer: Composer, body: @Composable () -> T): T {
    var value: Any? = null
    show(composer) { value = body() }
    return value as T
}

private fun composable(content: Any?): @Composable () -> Unit =
    (if (content is androidx.compose.runtime.internal.ComposableLambda) content else ComposableBridge(content)) as @Composable () -> Unit

private fun flags(changed: Int): Int = changed or 1

private fun Long.color(): Color = Color(toULong())

/** compose-ui's LocalLifecycleOwner and LocalContext by their JVM names. */
object AndroidCompositionLocals_androidKt {
    @JvmStatic
    fun getLocalLifecycleOwner() = androidx.compose.ui.platform.LocalLifecycleOwner

    @JvmField
    val b = androidx.compose.ui.platform.LocalContext
}

typealias LifecycleHolder = LifecycleOwner

/** The screen's colours: the surface and secondary tones, packed in longs. */
class Palette(@JvmField val surfaceTone: Long, @JvmField val secondaryTone: Long)

object ThemeLocals {
    @JvmField
    val colors = staticCompositionLocalOf {
        val scheme = lightColorScheme()
        Palette(scheme.surface.value.toLong(), scheme.secondary.value.toLong())
    }
}

/** The screen's text styles: title and body. */
class TypographyStyles(@JvmField val titleStyle: TextStyle, @JvmField val bodyStyle: TextStyle)

object TypographyLocals {
    @JvmField
    val typography = staticCompositionLocalOf {
        val typography = androidx.compose.material3.Typography()
        TypographyStyles(typography.titleMedium, typography.bodyMedium)
    }
}

object UiHelpers {
    @JvmField
    val RECTANGLE = RectangleShape

    /** The runtime's StateFlow.collectAsState. */
    @JvmStatic
    fun collectState(flow: StateFlow<*>, composer: Composer): State<Any?> = read(composer) { flow.collectAsState() } as State<Any?>
}

object States {
    @JvmStatic
    fun mutable(value: Any?): MutableState<Any?> = mutableStateOf(value)
}

object LambdaCache {
    /** A composable lambda of the tree's body (called with the tree's composer). */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): Any =
        androidx.compose.runtime.internal.composableLambdaInstance(key, true, ComposableBridge(block))
}

object CompositeKeys {
    @JvmStatic
    fun current(composer: Composer): Int = CompositionSupport.compositeKeyHash(composer)
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

object NodeOps {
    @JvmField val nodeFactory = ComposeNodeKeys.CONSTRUCTOR
    @JvmField val setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY
    @JvmField val setLocalMap = ComposeNodeKeys.SET_LOCALS
    @JvmField val setCompositeKey = ComposeNodeKeys.SET_KEY_HASH
    @JvmField val setModifier = ComposeNodeKeys.SET_MODIFIER
}

/** Writes the node's composite key hash. */
fun SharedHelpers.Companion.applyKeyHash(remembered: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
    KeyHashSupport.applyKeyHash(remembered, composer, value, setter)

object RowPolicies {
    @JvmStatic
    fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        read(composer) { rowMeasurePolicy(arrangement, alignment) }
}

object ColumnPolicies {
    @JvmStatic
    fun create(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

object ModifierOps {
    @JvmStatic
    fun wrapLayer(modifier: Modifier): Modifier = modifier.graphicsLayer()
}

fun AlphaModifiers.alpha(modifier: Modifier, alpha: Float): Modifier = a(modifier, alpha)

object ScaleModifiers {
    @JvmStatic
    fun scale(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier = modifier.scale(scaleX, scaleY)
}

fun Dividers.horizontal(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
    horizontalDivider(modifier, thickness, color, composer, changed, defaults)

/** material3's Text with its colour and style (the other arguments at their defaults). */
object Texts {
    @JvmStatic
    fun draw(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, decoration: Any?, align: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = show(composer) {
        Text(text, modifier ?: Modifier, color = if (defaults and 4 == 0) color.color() else Color.Unspecified, style = style)
    }

    /** The text and the character after it, built in the builder. */
    @JvmStatic
    fun appendChar(builder: StringBuilder, text: String, c: Char): String = builder.append(text).append(c).toString()
}

object ResourceStrings {
    @JvmStatic
    fun get(id: Int, composer: Composer): String = read(composer) { androidx.compose.ui.res.stringResource(id) }
}

object ScreenTracker {
    @JvmStatic
    fun track(screenName: String, screenClass: String?, composer: Composer, changed: Int) =
        ScreenTracking.trackScreen(screenName, screenClass, composer, changed)
}

fun Effects.launched(composer: Composer, block: Any?, key: Any?) = launchedEffect(composer, block, key)

fun TopBars.show(
    title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?, colors: Any?,
    composer: Composer, changed: Int, defaults: Int,
) = topAppBar(composable(title), modifier, composable(navigationIcon), actions, expandedHeight, null, null, composer, changed, defaults or 0x70)

/** material3's Scaffold with the top bar and the content (taking the inner padding). */
object Scaffolds {
    @JvmStatic
    fun show(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = PurchaseComposables.scaffold(modifier, topBar, null, null, null, 0, 0L, 0L, null, content, composer, changed, defaults)
}

/** compose-ui's Dialog around the content. */
object DialogHost {
    @JvmStatic
    fun show(onDismiss: () -> Unit, properties: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        show(composer) { Dialog(onDismissRequest = onDismiss, content = composable(content)) }
}

/**
 * The slider dialogs of the settings screen: a title, the value (0 to 100) with its label, a
 * slider, OK (onConfirm with the value), Cancel (onDismiss) and, when given, a third button with
 * defaultLabel (onReset).
 */
object SliderDialogs {
    @JvmStatic
    fun show(
        modifier: Modifier?, title: String, percent: Float, label: ((Any?) -> Unit)?, valueRange: Any?, onConfirm: (Any?) -> Unit,
        onDismiss: () -> Unit, defaultLabel: String?, onReset: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int,
    ) = show(composer) {
        var value by remember { mutableFloatStateOf(percent) }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(title) },
            text = {
                Column {
                    Text(((label as ((Any?) -> Any?)?)?.invoke(value) ?: "${value.toInt()}%").toString())
                    Slider(value = value, onValueChange = { value = it }, valueRange = 0f..100f)
                }
            },
            confirmButton = { TextButton(onClick = { onConfirm(value) }) { Text(androidx.compose.ui.res.stringResource(android.R.string.ok)) } },
            dismissButton = {
                if (defaultLabel != null && onReset != null) TextButton(onClick = onReset) { Text(defaultLabel) }
                TextButton(onClick = onDismiss) { Text(androidx.compose.ui.res.stringResource(android.R.string.cancel)) }
            },
        )
    }
}

/** A remembered int that recomposes its readers (the strength dialog's value; -1 hides it). */
class IntHolder(initial: Int) {
    private val state = mutableIntStateOf(initial)

    fun value(): Int = state.intValue

    fun set(value: Int) {
        state.intValue = value
    }
}

/** The screen's navigation to another route of the settings graph. */
class NavigateAction(@JvmField val navController: Navigator) : (Any?) -> Unit {
    override fun invoke(route: Any?) = navController.navigate(route as String)
}

/**
 * What the settings rows write: each switch and slider stores the preference the keyboard reads,
 * in the app's preferences, then the screen's settings are loaded again. The kind is the lambda's.
 */
class SettingsEvents(kind: Byte, @JvmField val model: ThemeSyncViewModel, @JvmField val dialogVisible: MutableState<Any?>, flag: Boolean) {
    private fun edit(block: android.content.SharedPreferences.Editor.() -> Unit) {
        model.settings.prefs.edit().apply(block).apply()
        model.requestRefresh()
    }

    /** A switch row's new value: SettingsToggleListener stores it (the row's kind is KeyboardSettingsScreen's). */
    fun setSwitch(kind: Int, checked: Boolean) {
        SettingsToggleListener(model, TOGGLE_KINDS[kind].toByte()).invoke(checked)
    }

    fun setVolume(volume: Float) = edit { putFloat("pref_keypress_sound_volume", volume) }

    fun setVibrationStrength(amplitude: Int) = edit { putInt("pref_vibration_amplitude", amplitude) }

    fun setVibrationDuration(milliseconds: Int) = edit { putInt("pref_vibration_duration_settings", milliseconds) }

    /** The system's default duration again. */
    fun resetVibrationDuration() = edit { remove("pref_vibration_duration_settings") }

    /** Opens the text dialog (the auto-correction row). */
    fun showInputDialog() {
        dialogVisible.value = true
    }

    companion object {
        /**
         * SettingsToggleListener's kind of each of KeyboardSettingsScreen's switch rows: sound,
         * vibration, double-space period, number row, popup on key press, suggestions,
         * auto-capitalisation, gesture input, special characters (key hints), emoji key, hide toolbar.
         */
        @JvmField
        val TOGGLE_KINDS = intArrayOf(0, 1, 2, 4, 3, 5, 6, 7, 8, 9, 10)
    }
}

/** The auto-correction level the text dialog edits. */
fun SettingsValues.getInputText(): String = autoCorrectionThreshold

/** Loads the screen's ad state and settings when the screen starts. */
class SettingsLoadEffect(@JvmField val model: ThemeSyncViewModel, completion: Any?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.triggerFlow.tryEmit(Unit)
        model.requestRefresh()
    }
}

/**
 * The dialogs' confirm actions; the kind picks the body. 4: the text dialog's text is stored as the
 * auto-correction level. 6: the duration (1 to 100 ms) from the slider's percent. 3: the strength
 * (1 to 255). 5: the volume (0 to 1). Each closes its dialog.
 */
class ConfirmHandler(@JvmField val target: Any, @JvmField val holder: Any, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            4 -> {
                val model = target as ThemeSyncViewModel
                model.settings.prefs.edit().putString(AUTO_CORRECTION_KEY, value.toString()).apply()
                model.requestRefresh()
                (holder as MutableState<Any?>).value = false
            }
            6 -> {
                (target as SettingsEvents).setVibrationDuration(Math.round(1 + (value as Float) * 99f / 100f))
                (holder as MutableState<Any?>).value = null
            }
            3 -> {
                (target as SettingsEvents).setVibrationStrength(Math.round(1 + (value as Float) * 254f / 100f))
                (holder as IntHolder).set(-1)
            }
            else -> {
                (target as SettingsEvents).setVolume((value as Float) / 100f)
                (holder as VolumeSetter).set(-1f)
            }
        }
    }

    companion object {
        const val AUTO_CORRECTION_KEY = "auto_correction_threshold"
    }
}

/** The duration dialog's reset: the system default again, and the dialog closes. */
class ResetHandler(@JvmField val events: SettingsEvents, @JvmField val durationState: MutableState<Any?>, kind: Byte) : () -> Unit {
    override fun invoke() {
        events.resetVibrationDuration()
        durationState.value = null
    }
}

/** Closes a dialog: its flag false, its value null, -1 or -1.0 (by the holder). */
class DismissAction(@JvmField val holder: Any, kind: Byte) : () -> Unit {
    override fun invoke() {
        when (holder) {
            is IntHolder -> holder.set(-1)
            is VolumeSetter -> holder.set(-1f)
            else -> (holder as MutableState<Any?>).value = if ((holder as MutableState<Any?>).value is Boolean) false else null
        }
    }
}

/** A slider's label: its percent. */
class PercentFormatter(kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = "${(value as Float).toInt()}%"
}

/** The duration slider's label: the milliseconds (1 to 100), noting when the system's vibration is off. */
class SystemDefaultHandler(@JvmField val context: Context, @JvmField val systemDefault: Boolean, kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = "${Math.round(1 + (value as Float) * 99f / 100f)} ms" +
        if (systemDefault) "" else " (" + context.getString(R.string.epic_ime_disable) + ")"
}

/** A row's click. */
class ClickHandler(@JvmField val onClick: () -> Unit, kind: Byte) : () -> Unit {
    override fun invoke() = onClick()
}

/** A switch's change, handed to the row's callback when there is one. */
class CheckedChangeHandler(@JvmField val onCheckedChange: ((Any?) -> Unit)?, kind: Byte) : (Any?) -> Unit {
    override fun invoke(checked: Any?) {
        onCheckedChange?.invoke(checked)
    }
}

/** The top bar's title. */
class TitleContent(@JvmField val title: String, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        show(composer as Composer) { Text(title) }
        return Unit
    }
}

/** The top bar's back button. */
class BackButtonContent(@JvmField val onBack: () -> Unit, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        show(composer as Composer) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
        return Unit
    }
}

/** The settings scaffold's top bar: the screen's title and back. */
class TopBarSlot(@JvmField val onBack: () -> Unit, @JvmField val onNavigate: (Any?) -> Unit) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        ClassicTypeSystemUtils.SettingsTopBar(0, ComposerAdapter.of(c), onBack, null, ResourceStrings.get(R.string.settings, c))
        return Unit
    }
}

/** The text dialog's body: the text field, Cancel and OK (onConfirm with the text). */
class TextInputDialogContent(
    @JvmField val modifier: Modifier?, @JvmField val textState: MutableState<Any?>, @JvmField val onDismiss: () -> Unit,
    @JvmField val onConfirm: (Any?) -> Unit,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        show(composer as Composer) {
            androidx.compose.material3.Surface(modifier ?: Modifier) {
                Column(Modifier.padding(16.dp)) {
                    TextField(value = textState.value as String, onValueChange = { textState.value = it })
                    androidx.compose.foundation.layout.Row {
                        TextButton(onClick = onDismiss) { Text(androidx.compose.ui.res.stringResource(android.R.string.cancel)) }
                        TextButton(onClick = { onConfirm(textState.value) }) { Text(androidx.compose.ui.res.stringResource(android.R.string.ok)) }
                    }
                }
            }
        }
        return Unit
    }
}

// The restart blocks: each runs its composable again with the same arguments.

class TextInputDialogRestarter(
    val modifier: Modifier?, val initialText: String, val onDismiss: () -> Unit, val onConfirm: (Any?) -> Unit, val changed: Int, val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ClassicTypeSystemUtils.TextInputDialog(modifier, initialText, onDismiss, onConfirm, ComposerAdapter.of(composer as Composer), flags(changed), defaults)
        return Unit
    }
}

class DividerRestarter(val modifier: Modifier?, val changed: Int, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ClassicTypeSystemUtils.SettingsDivider(modifier, ComposerAdapter.of(composer as Composer), flags(changed))
        return Unit
    }
}

class SwitchRowRestarter(
    val modifier: Modifier?, val title: String, val summary: String?, val showSwitch: Boolean, val checked: Boolean, val enabled: Boolean,
    val onClick: () -> Unit, val onCheckedChange: ((Any?) -> Unit)?, val changed: Int, val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ClassicTypeSystemUtils.SettingsSwitchRow(modifier, title, summary, showSwitch, checked, enabled, onClick, onCheckedChange,
            ComposerAdapter.of(composer as Composer), flags(changed), defaults)
        return Unit
    }
}

class TopBarRestarter(val title: String, val modifier: Modifier?, val onBack: () -> Unit, val changed: Int, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ClassicTypeSystemUtils.SettingsTopBar(flags(changed), ComposerAdapter.of(composer as Composer), onBack, modifier, title)
        return Unit
    }
}

class SettingsScreenRestarter(
    val state: ThemeSyncViewModel, val onBack: BackAction, val first: () -> Unit, val second: () -> Unit, val third: () -> Unit,
    val fourth: () -> Unit, val fifth: () -> Unit, val sixth: () -> Unit, val seventh: () -> Unit, val onNavigate: NavigateAction, val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ClassicTypeSystemUtils.SettingsScreen(state, onBack, first, second, third, fourth, fifth, sixth, seventh, onNavigate, ComposerAdapter.of(composer as Composer), flags(changed))
        return Unit
    }
}

class SettingsContentRestarter(
    val config: AdState, val loadState: ResultBase, val systemDefault: Boolean, val onBack: () -> Unit, val first: () -> Unit,
    val second: () -> Unit, val third: () -> Unit, val fourth: () -> Unit, val fifth: () -> Unit, val sixth: () -> Unit,
    val seventh: () -> Unit, val onNavigate: (Any?) -> Unit, val events: SettingsEvents, val changed: Int, val changed1: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ClassicTypeSystemUtils.SettingsContent(config, loadState, systemDefault, onBack, first, second, third, fourth, fifth, sixth, seventh,
            onNavigate, events, ComposerAdapter.of(composer as Composer), flags(changed), changed1)
        return Unit
    }
}

/** A remembered float that recomposes its readers (the volume dialog's value; -1 hides it). */
class VolumeSetter(initial: Float) {
    private val state = mutableFloatStateOf(initial)

    fun value(): Float = state.floatValue

    fun set(value: Float) {
        state.floatValue = value
    }
}

// KeyboardSettingsScreen's names (the setting_home list content), on Compose's and material3's API.

/** The list's colours: the cards' background and the section headers' text. */
class SettingsColors(@JvmField val cardBackground: Long, @JvmField val sectionHeaderText: Long)

class SettingsTypography(@JvmField val sectionHeader: TextStyle)

object SettingsListTheme {
    @JvmStatic
    fun colors(composer: Composer): SettingsColors = read(composer) {
        val scheme = androidx.compose.material3.MaterialTheme.colorScheme
        SettingsColors(scheme.surfaceVariant.value.toLong(), scheme.primary.value.toLong())
    }

    @JvmStatic
    fun typography(composer: Composer): SettingsTypography = read(composer) { SettingsTypography(androidx.compose.material3.MaterialTheme.typography.labelLarge) }

    @JvmStatic
    fun clipToShape(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier = modifier.clip(shape)
}

/** A card's shapes: its first row (top corners round), inner rows and its last row. */
object ShapeSpec {
    @JvmField val top: androidx.compose.ui.graphics.Shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    @JvmField val middle: androidx.compose.ui.graphics.Shape = RectangleShape
    @JvmField val bottom: androidx.compose.ui.graphics.Shape = RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
}

object StringResources {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = ResourceStrings.get(id, composer)
}

object TextComposables {
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, decoration: Any?, align: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Texts.draw(text, modifier, color, fontSize, fontStyle, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines,
        onTextLayout, style, composer, changed, changed1, defaults)
}

object ComposeNodeOps {
    @JvmStatic
    fun setValue(composer: Composer, setter: Function2<*, *, *>, value: Any?) = NodeUpdater.set(composer, setter, value)
}

object FlowAwait {
    @JvmStatic
    fun sameInt(remembered: Any?, value: Int): Boolean = Equality.same(remembered, value)
}

object NodeIndexHelper {
    @JvmStatic
    fun reconcileIndex(remembered: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        KeyHashSupport.applyKeyHash(remembered, composer, value, setter)
}

/** The list's column: children from the top, centred across. */
object CompositionLocals {
    @JvmField
    val DEFAULT: Arrangement.Vertical = Arrangement.Top
}

object BoxMeasurePolicies {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment, composer: Composer, changed: Int): MeasurePolicy =
        ColumnLayout.columnMeasurePolicy(arrangement, Alignment.CenterHorizontally, composer, changed)
}

object ComposedModifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

object ModifierChains {
    @JvmStatic
    fun then(first: Modifier, second: Modifier): Modifier = first.then(second)

    /** A vertical scroll over a remembered scroll state. */
    @JvmStatic
    fun rememberState(composer: Composer): Modifier = read(composer) { Modifier.verticalScroll(rememberScrollState()) }
}

object CacheConfigs {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

/** The native ad's place in the list. */
object AdPlaceholder {
    @JvmStatic
    fun show(modifier: Modifier?, adView: Any?, composer: Composer, changed: Int, defaults: Int) =
        NativeAds.nativeAd(LoadedUiState(adView), modifier, null, composer, changed, defaults)
}

object SpacerComposables {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = show(composer) { androidx.compose.foundation.layout.Spacer(modifier) }
}

/** A switch row's click: the row's switch takes the change (the kind is the row's). */
class ValueReader(kind: Byte) : () -> Unit {
    override fun invoke() {}
}

/** A switch row's change: stores the row's preference (the kind is the row's, SettingsEvents.TOGGLE_KINDS). */
class SwitchRowHandler(@JvmField val listener: SettingsEvents, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(checked: Any?) = listener.setSwitch(kind.toInt(), checked as Boolean)
}

/** A navigation row's click. */
class ActionValueProvider(@JvmField val action: () -> Unit, kind: Byte) : () -> Unit {
    override fun invoke() = action()
}

/** The languages row's click. */
class LanguagesProvider(@JvmField val navigate: (Any?) -> Unit, @JvmField val action: () -> Unit, kind: Byte) : () -> Unit {
    override fun invoke() = action()
}

/**
 * A slider row's click opens its dialog at the stored value; the kind picks the row: 21 the volume
 * (0 to 1), 22 the vibration strength (1 to 255), 23 the vibration duration (1 to 100 ms).
 */
class SetterProvider(@JvmField val settingsSource: ResultBase, @JvmField val setter: Any, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        val settings = (settingsSource as? LoadedUiState)?.data as? SettingsValues ?: return
        when (kind.toInt()) {
            21 -> (setter as VolumeSetter).set(settings.keypressSoundVolume.coerceIn(0f, 1f))
            22 -> (setter as IntHolder).set(settings.vibrationAmplitude.coerceIn(1, 255))
            else -> (setter as MutableState<Any?>).value = settings.keypressVibrationDuration.coerceIn(1, 100)
        }
    }
}

/** The auto-correction row's click opens the text dialog. */
class AutoCorrectProvider(@JvmField val listener: SettingsEvents, kind: Byte) : () -> Unit {
    override fun invoke() = listener.showInputDialog()
}

/**
 * The settings screen's support entries; the kind picks the intent: 0 mails the feedback address
 * (value), 1 opens the app's store page to rate it, 2 shares the app (value is its name) with its
 * store link.
 */
class SettingsEntryClick(@JvmField val activity: android.app.Activity, @JvmField val kind: Int, @JvmField val value: String) : () -> Unit {
    override fun invoke() {
        val link = "https://play.google.com/store/apps/details?id=" + activity.packageName
        val intent = when (kind) {
            0 -> android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:$value"))
            1 -> android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + activity.packageName))
            else -> android.content.Intent.createChooser(android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_TEXT, "$value $link"), null)
        }
        try {
            activity.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            // no app on the device handles it
        }
    }
}
