@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import com.dalriro.keyboard.theme.leds.keyscafe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

// KeyboardUiUtils' merged lambdas (a byte kind picks the body where a class serves several
// calls): restart blocks call their composable again with the arguments it was composed with,
// content slots draw what their call passes, callbacks hand on to the view models. Their bodies
// are not in the tree; each is written from its call.

private fun run(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

private fun ui(composer: Any?): UiComposer = composer as? UiComposer ?: ComposerAdapter.of(composer as Composer)

private fun restart(changed: Int) = Preconditions.updateChangedFlags(changed or 1)

/** The language list's load: asks the view model for the keyboard's languages. */
class LanguageLoadEffect(val tag: Byte, val continuation: Any?, val model: SpoofMatcher) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.requests.emit(kotlin.Unit)
        model.results.emit(AllFilter.INSTANCE)
    }
}

/** add_language's list in the scaffold's content area: the filtered languages; a pick adds it. */
class LanguageListLambda(val model: SpoofMatcher, val state: State<*>, val tag: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val options = (state.value as FilterResult).options
        KeyboardUiUtils.LanguageSelectionList(
            Modifier.padding(padding as PaddingValues), options, AddLanguagePick(model), ui(composer), 0,
        )
        return kotlin.Unit
    }
}

/** Restarts LanguageSelectionList. */
class LanguageListRestart(val modifier: Modifier?, val languages: List<*>, val onSelect: (Any?) -> Any?, val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        KeyboardUiUtils.LanguageSelectionList(modifier, languages, onSelect, ui(composer), restart(this.changed))
        return kotlin.Unit
    }
}

/** Restarts KeyboardLanguageItem. */
class LanguageItemRestart(
    val modifier: Modifier?, val language: NameData, val flag: Boolean, val onClick: () -> Any?, val changed: Int, val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        KeyboardUiUtils.KeyboardLanguageItem(modifier, language, flag, onClick, ui(composer), restart(this.changed), defaults)
        return kotlin.Unit
    }
}

/**
 * The language list's rows (LazyListScope content): a KeyboardLanguageItem a language, checked when
 * the keyboard has it (add_language's store, its enabled subtypes), a tap handing it to onSelect.
 * (TaggedLambda kind 0, the other list's content, reads other rows.)
 */
class LanguageItemsContent(val languages: List<*>, val onSelect: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val store = (onSelect as? AddLanguagePick)?.model?.scope
        (scope as androidx.compose.foundation.lazy.LazyListScope).items(languages.size) { index ->
            val language = languages[index] as NameData
            val subtypes = store?.enabledFlow?.collectAsState(store.subtypeStore.getSubtypes())?.value as List<*>?
            val added = subtypes.orEmpty().any {
                LanguageSubtypeStore.normalizeLanguageTag((it as android.view.inputmethod.InputMethodSubtype).locale.split("_", "-").first()) == language.code
            }
            KeyboardUiUtils.KeyboardLanguageItem(null, language, added, { onSelect(language) }, ui(KeyboardUi.currentComposerRef()), 0, 1)
        }
        return kotlin.Unit
    }
}

/** A language picked on add_language: its subtype (QWERTY layout) is added to those the keyboard offers. */
class AddLanguagePick(val model: SpoofMatcher) : (Any?) -> Any? {
    override fun invoke(language: Any?): Any? {
        val code = (language as NameData).code
        model.viewModelScope.launch {
            model.scope.addSubtype(com.android.inputmethod.latin.utils.AdditionalSubtypeUtils.createAdditionalSubtype(code, "qwerty", true, true))
            model.scope.subtypeChannel.tryEmit(kotlin.Unit)
        }
        return kotlin.Unit
    }
}

/**
 * Kind 0: the search field's trailing button, which clears the query; 1 restarts
 * AddLanguageScreen; 12 the discard dialog's confirm button, which leaves the editor.
 */
class BodyLambda(val first: Any?, val second: Any?, val changed: Int, val kind: Byte) : (Any?, Any?) -> Any? {
    constructor(first: Any?, second: Any?, kind: Byte) : this(first, second, 0, kind)

    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val query = first as String
                val onQueryChange = second as (Any?) -> Any?
                run(composer as Composer) {
                    if (query.isNotEmpty()) {
                        IconButton(onClick = { onQueryChange("") }) { Icon(Icons.Filled.Clear, stringResource(R.string.cancel)) }
                    }
                }
            }
            1 -> KeyboardUiUtils.AddLanguageScreen(first as SpoofMatcher?, second as () -> Any?, ui(composer), restart(changed))
            else -> {
                val model = first as DiyThemeViewModel
                val owner = second as LifecycleOwner
                run(composer as Composer) {
                    TextButton(onClick = { ViewModelActionLambda(owner, model, 1).invoke() }) { Text(stringResource(R.string.diy_discard)) }
                }
            }
        }
        return kotlin.Unit
    }
}

/** The editor's ad and content column: ThemeEditorSection in the box under the ad. */
class EditorContentLambda(
    val state: DiyThemeViewState, val padding: PaddingValues, val actions: ThemeActions, val events: ThemeEvents, val picker: ThemeDelegate, val kind: Byte,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        KeyboardUiUtils.ThemeEditorSection(null, state, padding, actions, events, ui(composer), 0, 1)
        return kotlin.Unit
    }
}

/** Restarts AdSlotSection. */
class AdSectionRestart(
    val padding: PaddingValues, val state: DiyThemeViewState, val picker: ThemeDelegate, val actions: ThemeActions, val events: ThemeEvents,
    val adState: AdState, val changed: Int, val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        KeyboardUiUtils.AdSlotSection(padding, state, picker, actions, events, adState, ui(composer), restart(this.changed))
        return kotlin.Unit
    }
}

/** Restarts ColorPickerPair. */
class ColorPickerRestart(
    val modifier: Modifier?, val color: Int?, val state: DiyThemeViewState, val picker: ThemeDelegate, val changed: Int, val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        KeyboardUiUtils.ColorPickerPair(modifier, color, state, picker, ui(composer), restart(this.changed), defaults)
        return kotlin.Unit
    }
}

/** Restarts ThemeEditorSection. */
class EditorSectionRestart(
    val modifier: Modifier?, val state: DiyThemeViewState, val padding: PaddingValues, val actions: ThemeActions, val events: ThemeEvents,
    val changed: Int, val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        KeyboardUiUtils.ThemeEditorSection(modifier, state, padding, actions, events, ui(composer), restart(this.changed), defaults)
        return kotlin.Unit
    }
}

/** Restarts ConfirmDialog. */
class DialogRestart(val onDismiss: () -> Any?, val onConfirm: () -> Any?, val changed: Int, val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        KeyboardUiUtils.ConfirmDialog(onDismiss, onConfirm, ui(composer), restart(this.changed))
        return kotlin.Unit
    }
}

/** Restarts KeyShapeOptionItem. */
class KeyShapeRestart(val option: KeyCornerRadiusStyle, val selected: Boolean, val onClick: () -> Any?, val changed: Int, val kind: Byte) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        KeyboardUiUtils.KeyShapeOptionItem(option, selected, onClick, ui(composer), restart(this.changed))
        return kotlin.Unit
    }
}

/** Restarts KeyShapeSettings. */
class KeyStyleRestart(val shapes: List<*>, val style: Converter2, val actions: ThemeActions, val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        KeyboardUiUtils.KeyShapeSettings(shapes, style, actions, ui(composer), restart(this.changed))
        return kotlin.Unit
    }
}

/** Restarts ActionRowWithButtons. */
class ActionRowRestart(
    val label: String, val compact: (() -> Any?)?, val linkCopy: (() -> Any?)?, val info: (() -> Any?)?, val statsEnabled: Boolean,
    val changed: Int, val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        KeyboardUiUtils.ActionRowWithButtons(label, compact, linkCopy, info, statsEnabled, ui(composer), restart(this.changed), defaults)
        return kotlin.Unit
    }
}

/** Restarts SearchField. */
class SearchFieldRestart(
    val modifier: Modifier?, val onQueryChange: (Any?) -> Any?, val query: String, val placeholder: String, val onSearch: (Any?) -> Any?,
    val onClear: () -> Any?, val changed: Int, val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        KeyboardUiUtils.SearchField(modifier, onQueryChange, query, placeholder, onSearch, onClear, ui(composer), restart(this.changed), defaults)
        return kotlin.Unit
    }
}

/**
 * Restarts KeyboardPreviewPanel (kind 0, seven arguments) or MakeKeyboardScreen (the form of six,
 * with the view model first).
 */
class RestartLambda private constructor(
    val first: Any?, val second: Any?, val onBack: (() -> Any?)?, val fourth: Any?, val onFinish: (() -> Any?)?,
    val onChange: ((Any?) -> Any?)?, val changed: Int, val kind: Int,
) : (Any?, Any?) -> Any? {
    constructor(modifier: Modifier?, pager: PagerState, tabs: List<*>, padding: PaddingValues, onTabSelected: (Any?) -> Any?, changed: Int, kind: Byte) :
        this(modifier, pager, null, arrayOf(tabs, padding), null, onTabSelected, changed, kind.toInt())

    constructor(model: DiyThemeViewModel?, navigator: NavigatorHandle, onBack: () -> Any?, onNavigate: (Any?) -> Any?, onFinish: () -> Any?, changed: Int) :
        this(model, navigator, onBack, null, onFinish, onNavigate, changed, -1)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind == 0) {
            val rest = fourth as Array<*>
            KeyboardUiUtils.KeyboardPreviewPanel(
                first as Modifier?, second as PagerState, rest[0] as List<*>, rest[1] as PaddingValues, onChange!!, ui(composer), restart(this.changed),
            )
        } else {
            KeyboardUiUtils.MakeKeyboardScreen(
                first as DiyThemeViewModel?, second as NavigatorHandle, onBack!!, onChange!!, onFinish!!, ui(composer), restart(this.changed),
            )
        }
        return kotlin.Unit
    }
}

/**
 * Kind 2 restarts SectionTitle; kind 3 is the sticker screen's top bar (the pack's name and a back
 * button); kind 6 is the custom input style screen's top bar (CustomInputStyleNames.kt).
 */
class TopBarLambda private constructor(
    val title: String?, val onBack: (() -> Any?)?, val changed: Int,
    @JvmField val onDismiss: ActionCallback?, @JvmField val view: View?, val kind: Byte,
) : (Any?, Any?) -> Any? {
    constructor(title: String, onBack: () -> Any?, changed: Int, kind: Byte) : this(title, onBack, changed, null, null, kind)
    constructor(title: String, onBack: () -> Any?, kind: Byte) : this(title, onBack, 0, null, null, kind)
    constructor(onDismiss: ActionCallback, view: View, kind: Byte) : this(null, null, 0, onDismiss, view, kind)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind.toInt() == 6) {
            customInputTopBar(composer, onDismiss!!)
            return kotlin.Unit
        }
        val flags = if (kind.toInt() == 2) restart(this.changed) else 0
        KeyboardUiUtils.SectionTitle(title!!, onBack!!, ui(composer), flags)
        return kotlin.Unit
    }
}

/** A top bar's title text (kind 8) or a text field's placeholder (kind 0). */
class LabelLambda(val text: String, val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        run(composer as Composer) { Text(text) }
        return kotlin.Unit
    }
}

/**
 * A button's content: kinds 15 and 16 the confirm dialog's save and cancel buttons, 2 the
 * search field's search icon (clicking clears the query), 20 a top bar's back button.
 */
class ButtonContentLambda(val onClick: () -> Any?, val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        run(composer as Composer) {
            when (kind.toInt()) {
                15 -> TextButton(onClick = { onClick() }) { Text(stringResource(R.string.diy_save)) }
                16 -> TextButton(onClick = { onClick() }) { Text(stringResource(R.string.cancel)) }
                2 -> IconButton(onClick = { onClick() }) { Icon(Icons.Filled.Search, null) }
                else -> IconButton(onClick = { onClick() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.cancel)) }
            }
        }
        return kotlin.Unit
    }
}

/** The row's link icon (kind 13). */
class IconContentLambda(val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        run(composer as Composer) { Icon(Icons.Filled.Search, null) }
        return kotlin.Unit
    }
}

/**
 * Closes a dialog: kinds 11 and 14 set their flag false, 12, 13 and 15 close the picker
 * (PickerState.NONE).
 */
class DismissLambda(val state: MutableState<Any?>, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        state.value = if (kind.toInt() == 11 || kind.toInt() == 14) false else PickerState.NONE
        return kotlin.Unit
    }
}

/**
 * Kind 4 (the border colour swatch): opens the border colour picker from the style's colour; kind
 * 5 (the confirm dialog's save): closes the dialog and asks the view model to save; kind 0 (the
 * search field's submit): hides the keyboard and searches the query.
 */
class ContextActionLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            4 -> {
                val context = first as Context
                val style = second as Converter2
                (third as MutableState<Any?>).value = PickSliderItem(context.getString(R.string.key_border_color), style.border.color)
            }
            5 -> (second as MutableState<Any?>).value = false
            else -> {
                (first as SoftwareKeyboardController?)?.hide()
                (second as (Any?) -> Any?)(third)
            }
        }
        return kotlin.Unit
    }
}

/**
 * A picker's colour or a factory of the editor's views: kind 13 hands the background colour
 * picked to the view model and closes the picker; kind 12 the key shapes' row (a tile a shape);
 * the form of three makes the keyboard preview, a tap on which opens the pick menu.
 */
class StateActionLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Byte) : (Any?) -> Any? {
    constructor(color: Any?, picker: Any?, expanded: Any?) : this(color, picker, expanded, (-1).toByte())

    override fun invoke(arg: Any?): Any? {
        return when (kind.toInt()) {
            13 -> {
                val picker = second as MutableState<Any?>
                if (picker.value is PickBackgroundColor) {
                    DiyIntents.launch(LifecycleScopes.scopeOf(first as LifecycleOwner), third as SuspendCalls, IndexAction(arg as Int))
                }
                picker.value = PickerState.NONE
                kotlin.Unit
            }
            -1 -> {
                val view = com.android.diy.DIYKeyboardView(arg as Context, null)
                view.setOnClickListener { (third as MutableState<Any?>).value = true }
                view
            }
            else -> kotlin.Unit
        }
    }
}

/** The key shapes' row (StateActionLambda kind 12 as a FlowRow's content): a tile a shape, the chosen one marked. */
class ShapeRowContent(val shapes: List<*>, val style: Converter2, val actions: ThemeActions) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        for (shape in shapes) {
            val option = shape as KeyCornerRadiusStyle
            KeyboardUiUtils.KeyShapeOptionItem(option, style.corner == option, ItemActionLambda(actions, option, 4), ui(composer), 0)
        }
        return kotlin.Unit
    }
}

/** The cropped image (a file): the editor's background becomes it, neither blurred nor dimmed. */
class ImageResultLambda(val picker: ThemeDelegate, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(uri: Any?): Any? {
        if (uri != null) {
            val style = ImageBackgroundStyle(uri as android.net.Uri, false, false, System.currentTimeMillis())
            DiyIntents.launch(LifecycleScopes.scopeOf(picker.owner), picker.colorTarget, KeyStyleChange {
                Converter2.copy(it, KeyboardColorScheme.copy(it.colorScheme, 0, 0, 0, 0, 0, 0, 0, 0, 0, style, 0, 1535), null, false, null, null, 62)
            })
        }
        return kotlin.Unit
    }
}

/** The image picked: it goes to the crop (the first launcher, uCrop). */
class CropResultLambda(val cropLauncher: androidx.activity.result.ActivityResultLauncher<Any?>, val context: Context, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(uri: Any?): Any? {
        if (uri != null) cropLauncher.launch(uri)
        return kotlin.Unit
    }
}

/** The pick menu's choice: 0 the background colour picker, 1 the image picker; the menu closes. */
class PickerDialogLambda(
    val imageLauncher: androidx.activity.result.ActivityResultLauncher<Any?>, val context: Context, val pickerState: MutableState<Any?>,
    val expanded: MutableState<Any?>, val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(choice: Any?): Any? {
        expanded.value = false
        if (choice == 0) {
            pickerState.value = PickBackgroundColor(context.getString(R.string.diy_pick_color), android.graphics.Color.WHITE)
        } else {
            imageLauncher.launch("image/*")
        }
        return kotlin.Unit
    }
}

/** The editor's switches: kind 0 letter keys' border, 1 function keys' border, 2 the border width, 3 the key shadow. */
class ToggleLambda(val actions: ThemeActions, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> actions.setNormalKeyBorder(value as Boolean)
            1 -> actions.setFunctionKeyBorder(value as Boolean)
            2 -> actions.setBorderStroke(value as Float)
            else -> actions.setKeyShadow(value as Boolean)
        }
        return kotlin.Unit
    }
}

/** The DIY editor's actions on the key style: shape, borders, shadow and the picked colour. */
interface ThemeActions : StyleAction, PickerController {
    fun setNormalKeyBorder(enabled: Boolean)
    fun setFunctionKeyBorder(enabled: Boolean)
    fun setBorderStroke(width: Float)
    fun setKeyShadow(enabled: Boolean)
}

/** The DIY editor's tab pages' events (the touch effect picked). */
interface ThemeEvents {
    fun selectEffect(effect: AnimationType)
}

/**
 * The editor's view model actions: kind 0 closes the saved dialog, 1 leaves the editor without
 * saving.
 */
class ViewModelActionLambda(val owner: LifecycleOwner, val model: DiyThemeViewModel, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        DiyIntents.launch(LifecycleScopes.scopeOf(owner), model, EditorFlagsChange(kind.toInt()))
        return kotlin.Unit
    }
}

/** The back key while editing: opens the discard prompt when a theme is being edited. */
class BackHandlerLambda(
    val owner: LifecycleOwner, val themeState: State<*>, val showThemeDialog: MutableState<Any?>, val model: DiyThemeViewModel, val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? = kotlin.Unit
}

/** The name dialog's confirm: saves the theme under the name given. */
class RenameLambda(
    val decorView: View, val owner: LifecycleOwner, val pathValue: MutableState<Any?>, val model: DiyThemeViewModel,
    val errorDialogState: MutableState<Any?>,
) : (Any?) -> Any? {
    /**
     * A blank name is refused (the dialog stays open); another is kept, the dialog closes and the
     * theme is saved under it, its preview drawn from the keyboard preview of the screen.
     */
    override fun invoke(name: Any?): Any? {
        if ((name as String).isBlank()) return kotlin.Unit
        pathValue.value = name
        errorDialogState.value = kotlin.Pair(false, false)
        val view = preview(decorView) ?: decorView
        val bitmap = android.graphics.Bitmap.createBitmap(maxOf(1, view.width), maxOf(1, view.height), android.graphics.Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        model.saveTheme(name, bitmap)
        return kotlin.Unit
    }

    private fun preview(view: View): View? = view as? com.android.diy.DIYKeyboardView
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { preview(group.getChildAt(it)) } }
}

/** The name dialog's cancel: clears the text and closes the dialog. */
class PairResetLambda(val pathValue: MutableState<Any?>, val pairState: MutableState<Any?>, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        pathValue.value = ""
        pairState.value = kotlin.Pair(false, false)
        return kotlin.Unit
    }
}

/** The saved dialog's apply: makes the saved theme the keyboard's and leaves the editor. */
class SaveThemeLambda(
    val navigator: NavigatorHandle, val owner: LifecycleOwner, val onNavigate: (Any?) -> Any?, val onBack: () -> Any?,
    val model: DiyThemeViewModel, val themeState: State<*>, val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        model.applySavedTheme()
        onBack()
        return kotlin.Unit
    }
}

/** The discard dialog's text: the theme being edited. */
class DialogTextLambda(val themeState: State<*>, val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val name = (themeState.value as? DiyThemeViewState)?.savingThemeName ?: ""
        run(composer as Composer) { Text(name) }
        return kotlin.Unit
    }
}

/** The row's bottom line (kind 4): a hairline in the outline colour along the bottom edge. */
class DrawLambda(val unused: Int, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        draw.drawLine(Color.LightGray, Offset(0f, draw.size.height), Offset(draw.size.width, draw.size.height))
        return kotlin.Unit
    }
}

/**
 * The action row's clicks: kind 27 the back icon, 28 the save button, 29 the link button; each
 * runs its action, if any.
 */
class ClickLambda(val action: (() -> Any?)?, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        action?.invoke()
        return kotlin.Unit
    }
}

/** A column's vertical alignment of the spaced arrangement (kinds 28, 29: centred). */
class AlignmentLambda(val unused: Int, val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(size: Any?, layoutDirection: Any?): Any? = (size as Int) / 2
}

/** The chip's label (its check state) or its restart block. */
class ChipLambda private constructor(val onClick: () -> Any?, val checked: Boolean, val changed: Int, val restart: Boolean) :
    (Any?, Any?) -> Any? {
    constructor(onClick: () -> Any?, checked: Boolean) : this(onClick, checked, 0, false)
    constructor(changed: Int, onClick: () -> Any?, checked: Boolean) : this(onClick, checked, changed, true)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (restart) {
            KeyboardUiUtils.ToggleSwitchRow(restart(this.changed), ui(composer), onClick, checked)
        } else {
            run(composer as Composer) { Text(if (checked) "✓" else "") }
        }
        return kotlin.Unit
    }
}

/** The search field's text change: the new query. */
class TextChangeLambda(val onQueryChange: (Any?) -> Any?, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? = onQueryChange(text)
}

/** The search field's Enter key submits (kind 1), answering whether it took the key. */
class KeyEventLambda(val onSubmit: () -> Any?, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val keyEvent = event as KeyEvent
        if (keyEvent.key == Key.Enter && keyEvent.type == KeyEventType.KeyUp) {
            onSubmit()
            return true
        }
        return false
    }
}

/** The keyboard's search action submits (kind 0). */
class KeyActionLambda(val onSubmit: () -> Any?, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = onSubmit()
}

/** The search field takes the focus when it is shown. */
class FocusEffect(val requester: FocusRequester, val continuation: Any?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { requester.requestFocus() }
    }
}

/** The pager's page count: the editor's tabs. */
class PageCountLambda(val state: DiyThemeViewState, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = state.componentTabs.size
}

/** A page of the editor's pager: the key style page (its shapes, borders and shadow). */
class TabsContentLambda(val state: DiyThemeViewState, val actions: ThemeActions, val events: ThemeEvents, val kind: Byte) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        KeyboardUiUtils.KeyShapeSettings(state.templateRadius, state.currentDiyValue, actions, ui(composer), 0)
        return kotlin.Unit
    }
}

/** The editor's navigation (the graph's navigator): back, or to another route. */
class NavigatorHandle(@JvmField val navController: Navigator) {
    fun navigate(route: String) {
        navController.navigate(route)
    }

    fun back(): Boolean = navController.popBackStack()
}

/** The editor's start effect: the view model loads its theme itself (DiyThemeViewModel.loadTheme), so it has nothing to do. */
class ThemeLoadEffect(val tag: Byte, val continuation: Any?, val model: DiyThemeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = kotlin.Unit
}

/** A change of the edited key style (the value the editor shows and saves). */
class KeyStyleChange(val change: (Converter2) -> Converter2) : ItemTransformer {
    override fun transform(state: DiyThemeViewState): DiyThemeViewState = DiyThemeViewState.`copy$default`(
        state, null, null, null, change(state.currentDiyValue), null, null, null, false, null, false, null, false, false, false, 0x7fff and 8.inv(),
    )
}

/** Closes the editor's saved dialog (kind 0) or its discard prompt (kind 1). */
class EditorFlagsChange(val kind: Int) : ItemTransformer {
    override fun transform(state: DiyThemeViewState): DiyThemeViewState = if (kind == 0) {
        DiyThemeViewState.`copy$default`(state, null, null, null, null, null, null, null, false, null, false, null, false, false, false, 0x7fff and 8192.inv())
    } else {
        DiyThemeViewState.`copy$default`(state, null, null, null, null, null, null, null, false, null, false, null, false, false, false, 0x7fff and 4096.inv())
    }
}

/** The editor's state changes that leave it: when the state says it is exiting, the editor goes back. */
class ThemeEventsEffect(
    val owner: LifecycleOwner, val model: DiyThemeViewModel, val context: Context, val onFinish: () -> Any?, val navigator: NavigatorHandle,
    val onNavigate: (Any?) -> Any?, val onBack: () -> Any?, val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    /** The view model sends the editor no one-shot event in the tree: the effect waits while the screen is shown. */
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.awaitCancellation()
    }
}

/**
 * The editor's top bar: its title, a back button and the save button, which opens the theme-name
 * dialog.
 */
class EditorTopBarLambda(
    val model: DiyThemeViewModel, val themeState: State<*>, val owner: LifecycleOwner, val decorView: View, val navigator: NavigatorHandle,
    val onNavigate: (Any?) -> Any?, val onBack: () -> Any?, val showThemeDialog: MutableState<Any?>, val nameDialogState: MutableState<Any?>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val title = (composer as Composer).let { TextSupport.stringResource(R.string.diy_theme, it) }
        KeyboardUiUtils.ActionRowWithButtons(
            title, onBack, null, { nameDialogState.value = kotlin.Pair(true, false) }, false, ui(composer), 0, 0x14,
        )
        return kotlin.Unit
    }
}

/**
 * The editor's body in the scaffold's content area: while the theme loads, a progress ring; then
 * the keyboard preview with its colour row, and under it the ad and the key style pages.
 */
class EditorBodyLambda(
    val themeState: State<*>, val owner: LifecycleOwner, val model: DiyThemeViewModel, val context: Context,
    val pickerState: MutableState<Any?>, val adState: State<*>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val state = themeState.value as DiyThemeViewState
        val delegate = ThemeDelegate(owner, model)
        val actions = DiyThemeActions(owner, model)
        run(composer as Composer) {
            androidx.compose.foundation.layout.Column(Modifier.padding(padding as PaddingValues)) {
                if (state.isLoading) {
                    androidx.compose.material3.CircularProgressIndicator()
                } else {
                    if (state.showErrorDialog) Text(state.cause ?: "")
                    KeyboardUiUtils.ColorPickerPair(
                        Modifier.height(220.dp), state.currentDiyValue.colorScheme.navigation, state,
                        delegate, ui(KeyboardUi.currentComposerRef()), 0, 0,
                    )
                    androidx.compose.foundation.layout.Box(Modifier.weight(1f)) {
                        KeyboardUiUtils.AdSlotSection(
                            PaddingValues(), state, delegate, actions, actions, adState.value as AdState, ui(KeyboardUi.currentComposerRef()), 0,
                        )
                    }
                }
            }
        }
        return kotlin.Unit
    }
}

/** The editor's key style actions, handed to its view model as reducers of its state. */
class DiyThemeActions(val owner: LifecycleOwner, val model: DiyThemeViewModel) : ThemeActions, ThemeEvents {
    private fun send(intent: Any?) {
        DiyIntents.launch(LifecycleScopes.scopeOf(owner), model, intent)
    }

    private fun border(change: (BorderStyleKey) -> BorderStyleKey) = send(KeyStyleChange { value ->
        Converter2(value.colorScheme, value.corner, value.keyShadow, value.touchEffect, change(value.border))
    })

    override fun select(style: KeyCornerRadiusStyle) = send(SuccessState2(style))
    override fun update(value: Int) = border { BorderStyleKey(it.normalKey, it.functionKey, value, it.strokePx) }
    override fun setNormalKeyBorder(enabled: Boolean) = border { BorderStyleKey(enabled, it.functionKey, it.color, it.strokePx) }
    override fun setFunctionKeyBorder(enabled: Boolean) = border { BorderStyleKey(it.normalKey, enabled, it.color, it.strokePx) }
    override fun setBorderStroke(width: Float) = border { BorderStyleKey(it.normalKey, it.functionKey, it.color, width) }
    override fun setKeyShadow(enabled: Boolean) = send(KeyStyleChange { Converter2(it.colorScheme, it.corner, enabled, it.touchEffect, it.border) })
    override fun selectEffect(effect: AnimationType) = send(KeyStyleChange { Converter2(it.colorScheme, it.corner, it.keyShadow, effect, it.border) })
}

/** The sticker screen's load: the pack of the route's name, from the view model, into the holder. */
class StickerLoadEffect(
    val model: StickerViewModel, val stickerId: String, val context: Context, val holder: MutableState<Any?>, val continuation: Any?, val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val detail = model as StickerDetailModel
        holder.value = (detail.loadPack(stickerId) as? com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity)?.let { LoadedStickerPack(it, detail) }
    }
}

/** A loaded pack of the sticker screen and the view model that downloads it. */
class LoadedStickerPack(@JvmField val entity: com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity, @JvmField val model: StickerDetailModel)

/** What the sticker screen reads of its view model: the pack of a name, whether it is downloaded, its download and the download's outcome. */
interface StickerDetailModel {
    suspend fun loadPack(name: String): Any?

    fun isDownloaded(folder: String): Boolean

    fun download(pack: Any?)

    val downloads: kotlinx.coroutines.flow.StateFlow<Any?>
}

/**
 * The sticker screen's body: the pack (its name and a download button; once downloaded, the mark
 * instead, and after a failed download the failure above the button) once it is loaded, else a
 * progress ring.
 */
class StickerBodyLambda(val holder: State<*>, val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val loaded = holder.value as? LoadedStickerPack
        val pack = loaded?.entity
        run(composer as Composer) {
            androidx.compose.foundation.layout.Column(Modifier.padding(padding as PaddingValues)) {
                if (pack == null) {
                    androidx.compose.material3.CircularProgressIndicator()
                } else {
                    Text(pack.folder)
                    val outcome = loaded!!.model.downloads.collectAsState().value
                    if (outcome is LoadedUiState || loaded.model.isDownloaded(pack.folder)) {
                        Text(stringResource(R.string.sticker_downloaded))
                    } else {
                        if (outcome is FailureResult) Text(stringResource(R.string.sticker_keyboard_failed_message))
                        androidx.compose.material3.Button(onClick = { loaded.model.download(pack) }) { Text(stringResource(R.string.sticker_download)) }
                    }
                }
            }
        }
        return kotlin.Unit
    }
}

/**
 * The sticker detail screen's view model (the tree names it StickerViewModel, an interface of what
 * the download reads): its repository, the pack of a name and its download.
 */
class StickerDetailViewModel(override val repository: StickerRepository, adsManager: AppAdsManager) : androidx.lifecycle.ViewModel(), StickerViewModel, StickerDetailModel {
    /** Whether the user is premium (ads off), for the older sticker tab. */
    val isPremiumFlow: kotlinx.coroutines.flow.Flow<Boolean> = kotlinx.coroutines.flow.flow { adsManager.adsEnabled.collect { emit(!it) } }

    /** The sticker tab's ad slot (StickerFragment resets it to Nil while the user is not premium). */
    val adHolderFlow = kotlinx.coroutines.flow.MutableStateFlow<com.dalriro.keyboard.keyscafe.ui.main.sticker.KbStickerOrAd>(
        com.dalriro.keyboard.keyscafe.ui.main.sticker.KbStickerOrAd.Nil)

    /** The pack of the synced list whose folder is the name, or null. */
    override suspend fun loadPack(name: String): Any? = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        val source = (repository as RemoteStickerRepository).source
        val flow = kotlinx.coroutines.flow.flow<Any?> { StickerFlowSource(source, null, 1).invoke(this) }
        val packs = (flow.toList(ArrayList()).lastOrNull() as? LoadedUiState)?.data as? List<*>
        packs?.firstOrNull { (it as com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity).folder == name }
    }

    /** Downloads the pack (its asset pack) on the IO dispatcher; its outcome is kept in [downloads]. */
    override fun download(pack: Any?) {
        val entity = pack as com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
        val store = repository.store as AssetPackStickerStore
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            downloads.value = store.download(entity, kotlin.coroutines.Continuation(coroutineContext) {})
        }
    }

    /** The last download's outcome (LoadedUiState of the pack's location, or FailureResult). */
    override val downloads = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)

    /**
     * The sticker store's packs: the preview asset pack is fetched if it is not on the device, the
     * list synced to its config's version (RemoteStickerDataSource.syncRemoteStickers), then read
     * as the panel reads it; null while loading, a FailureResult if any step fails.
     */
    val packs = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)

    fun loadPacks() {
        val source = (repository as RemoteStickerRepository).source
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            packs.value = try {
                if (source.assetPackHolder.resolvePackPath("stickers_preview_assets_pack") == null) {
                    source.assetPackHolder.manager.fetch(listOf("stickers_preview_assets_pack"))
                }
                val config = java.io.File(source.assetPackHolder.resolvePackPath("stickers_preview_assets_pack"), "config_sticker")
                val synced = source.syncRemoteStickers(org.json.JSONObject(config.readText(Charsets.UTF_8)).getInt("version"))
                if (synced is LoadedUiState) kotlinx.coroutines.flow.flow<Any?> { StickerFlowSource(source, null, 1).invoke(this) }.toList(ArrayList()).last() else synced
            } catch (e: Exception) {
                FailureResult(e)
            }
        }
    }

    /** The locked packs (reward_ads) unlocked by a watched rewarded ad. */
    val unlocked = mutableSetOf<String>()

    /** Whether the pack's folder holds a download (AssetPackStickerStore's cache). */
    override fun isDownloaded(folder: String): Boolean = !repository.store.shouldDownload(folder)
}
