@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider
import com.dalriro.keyboard.theme.leds.keyscafe.R

/*
 * What ThemeScreenLambda calls besides the home's style card: library members under the app
 * build's shortened names, handed on to the real libraries; constraintlayout-compose's inline
 * ConstraintLayout lambdas (kind 0); and the pieces of the screens its other kinds draw, which are
 * not in the tree: each is written from its call and draws what the call passes.
 */

private fun show(composer: Any?, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit)(composer as Composer, 0)
}

/** foundation-layout's BoxWithConstraintsScope.maxWidth, in dp as a float. */
fun BoxWithConstraintsScope.c(): Float = maxWidth.value

/** foundation-layout's BoxWithConstraintsScope.maxHeight, in dp as a float. */
fun BoxWithConstraintsScope.b(): Float = maxHeight.value

/** material3's Surface with its content (a composable lambda); the defaults mask of (modifier, shape, color, contentColor, tonalElevation, ...). */
object tx6 {
    @JvmStatic
    fun a(modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, content: @Composable () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        fun given(index: Int) = defaults and (1 shl index) == 0
        show(composer) {
            val surfaceColor = if (given(2)) Color(color.toULong()) else MaterialTheme.colorScheme.surface
            Surface(
                modifier = if (given(0)) modifier ?: Modifier else Modifier,
                shape = if (given(1) && shape != null) shape else RectangleShape,
                color = surfaceColor,
                contentColor = if (given(3)) Color(contentColor.toULong()) else contentColorFor(surfaceColor),
                tonalElevation = if (given(4)) tonalElevation.dp else 0.dp,
                content = content,
            )
        }
    }
}

/** material3's OutlinedTextField on a TextFieldValue, with its supporting text and error flag; the shortened call's other arguments are left to their defaults. */
object gj2 {
    @JvmStatic
    fun h(
        value: TextFieldValue, onValueChange: (Any?) -> Any?, modifier: Modifier?, readOnly: Boolean, textStyle: Any?, supportingText: @Composable () -> Unit,
        isError: Boolean, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, maxLines: Int, minLines: Int, visualTransformation: Any?,
        keyboardOptions: Any?, composer: Composer, changed: Int,
    ) = show(composer) {
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = modifier ?: Modifier,
            supportingText = supportingText,
            isError = isError,
        )
    }
}

/** material3's TextButton with its content (a RowScope composable); the defaults mask leaves the rest to TextButton's defaults. */
object ij2 {
    @JvmStatic
    fun h(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?, content: @Composable RowScope.() -> Unit, composer: Composer, changed: Int, defaults: Int) =
        show(composer) {
            TextButton(onClick = { onClick() }, modifier = if (defaults and 2 == 0) modifier ?: Modifier else Modifier, enabled = if (defaults and 4 == 0) enabled else true, content = content)
        }
}

// ---- Kind 0: constraintlayout-compose's inline ConstraintLayout ----

/** The layout's measure policy: measures and places the children by the inline constraint set. */
class TrackedMeasurePolicy(
    @JvmField val contentTracker: MutableState<Any?>, @JvmField val measurer: Measurer2, @JvmField val constraintSet: ConstraintSetForInlineDsl,
    @JvmField val remeasureRequester: MutableState<Any?>, @JvmField val kind: Byte,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = LinkedHashMap<Measurable, Placeable>()
        contentTracker.value
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, placeables, 257)
        remeasureRequester.value
        return layout(size.width, size.height) { measurer.run { performLayout(measurables, placeables) } }
    }
}

/** The layout's helpers changed: remeasure, with the constraint set marked dirty. */
class RemeasureTrigger(@JvmField val remeasureRequester: MutableState<Any?>, @JvmField val constraintSet: ConstraintSetForInlineDsl, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        remeasureRequester.value = !(remeasureRequester.value as Boolean)
        constraintSet.knownDirty = true
        return Unit
    }
}

/** The layout's semantics: the measurer as its design info provider. */
class LayoutSemantics(@JvmField val measurer: Measurer2, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).designInfoProvider = measurer
        return Unit
    }
}

/** The theme editor's actions (passed on, none called here). */
interface EditorActions

/** A loaded value of the theme editor's state. */
class LoadedState(@JvmField val data: Any?)

/**
 * The layout's content: resets the scope, draws the loaded value, and reports changed helpers,
 * as the inline ConstraintLayout's content does.
 */
class ThemePreviewContent(
    @JvmField val contentTracker: MutableState<Any?>, @JvmField val scope: ConstraintLayoutScope, @JvmField val onHelpersChanged: () -> Any?,
    @JvmField val selectionState: State<*>, @JvmField val actions: EditorActions, @JvmField val value: LoadedState,
    @JvmField val editingState: State<*>, @JvmField val visibilityState: State<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        show(composer) {
            contentTracker.value = Unit
            val previousHelpersHashCode = scope.helpersHashCode
            scope.reset()
            Text(value.data.toString())
            if (scope.helpersHashCode != previousHelpersHashCode) {
                SideEffect { onHelpersChanged() }
            }
        }
        return Unit
    }
}

// ---- Kind 1: the emoji screen's content (EmojiScreenKt.EmojiScreen) ----

/**
 * The emoji screen's content in the scaffold's padding, by the load state (themesState): loading,
 * empty (no categories or a failed load) or the categories' tabs (EmojiTabContent, with the ad state
 * selectedState). A tapped text art opens the bottom sheet (its text in dialogState, nameState shows
 * it), whose buttons copy it to the clipboard or keep it as the keyboard's emoji choice.
 */
class ThemeListContent(
    @JvmField val padding: PaddingValues, @JvmField val context: Context, @JvmField val themesState: State<*>,
    @JvmField val dialogState: MutableState<Any?>, @JvmField val nameState: MutableState<Any?>, @JvmField val selectedState: State<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val handle = ComposerAdapter.of(composer as Composer)
        val state = themesState.value
        val options = (state as? LoadedUiState)?.data as? DiyOption
        when {
            state is LoadedUiState && options != null && options.isNotEmpty() ->
                EmojiScreenKt.EmojiTabContent(options, padding, EmojiItemClick(dialogState, nameState), selectedState.value as AdState, handle, 0)
            state is LoadedUiState || state is FailureResult -> EmojiScreenKt.EmptyEmojiState(0, handle)
            else -> EmojiScreenKt.LoadingEmojiState(0, handle)
        }
        if (nameState.value == true) {
            EmojiScreenKt.EmojiBottomSheet(dialogState.value as String, EmojiSheetDismiss(nameState), EmojiTextAction(context, 0), EmojiTextAction(context, 1), handle, 0)
        }
        return Unit
    }
}

/** A tapped text art: its text goes to the sheet, which shows. */
class EmojiItemClick(@JvmField val textState: MutableState<Any?>, @JvmField val shownState: MutableState<Any?>) : BooleanCallback, UnaryFunction {
    override fun invoke(item: Any?): Any {
        textState.value = (item as com.brivitra.ime.data.model.jsonEntity.TextArtCategory.Item).content
        shownState.value = true
        return Unit
    }
}

class EmojiSheetDismiss(@JvmField val shownState: MutableState<Any?>) : ActionCallback {
    override fun invoke(): Any {
        shownState.value = false
        return Unit
    }
}

/**
 * The sheet's buttons: 0 copies the text to the clipboard; 1 keeps it in the app's preferences
 * (EmojiPalettesView.CHOICE_KEY), where the keyboard's emoji panel reads it and shows it first.
 */
class EmojiTextAction(@JvmField val context: Context, @JvmField val kind: Int) : BooleanCallback {
    override fun invoke(text: Any?): Any {
        if (kind == 0) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("emoji", text as String))
        } else {
            val prefs = (EntryPoints.get(context, ClipboardComponent::class.java) as ClipboardComponent).sharedPreferences()
            prefs.edit().putString(com.android.inputmethod.keyboard.emoji.EmojiPalettesView.CHOICE_KEY, text as String).apply()
        }
        return Unit
    }
}

// ---- Kind 3: the theme-name dialog ----

/** The name field's change: the text state takes the new value. */
class TextValueUpdater(@JvmField val textState: MutableState<Any?>, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        textState.value = value
        return Unit
    }
}

/** The name field's supporting text: the field's name while the error state is set. */
class NameErrorContent(@JvmField val errorState: MutableState<Any?>, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        show(composer) {
            if (errorState.value as Boolean) Text(stringResource(R.string.input_theme_name))
        }
        return Unit
    }
}

/** The dismiss button's click. */
class CallbackInvoker(@JvmField val onDismiss: () -> Any?, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = onDismiss()
}

/** The confirm button's click: a blank name sets the error state, another is confirmed. */
class NameConfirmCallback(@JvmField val onConfirm: (Any?) -> Any?, @JvmField val textState: MutableState<Any?>, @JvmField val errorState: MutableState<Any?>) : () -> Any? {
    override fun invoke(): Any? {
        val name = (textState.value as TextFieldValue).text
        if (name.isBlank()) errorState.value = true else onConfirm(name)
        return Unit
    }
}

/** The dialog buttons' labels. */
object NameDialogContents {
    @JvmField
    val dismissLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }

    @JvmField
    val confirmLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }
}

// ---- Kind 4: the theme editor ----

/** The edited theme: its items. */
class ThemeSpec(@JvmField val items: List<*>)

/** The editor's selected item (passed on). */
interface ItemSelection

/** The editor's item actions (passed on). */
interface ItemActions

/** The keyboard preview's state (passed on). */
interface PreviewState

/** The editor's panels: the items of the theme, and the keyboard preview at the given width. */
object ThemeEditorPanels {
    @JvmStatic
    fun itemPanel(modifier: Modifier?, spec: ThemeSpec, padding: PaddingValues, selection: ItemSelection, actions: ItemActions, composer: Composer, changed: Int, defaults: Int) =
        show(composer) {
            Column((if (defaults and 1 == 0) modifier ?: Modifier else Modifier).padding(padding)) {
                for (item in spec.items) Text(item.toString())
            }
        }

    @JvmStatic
    fun keyboardPreview(modifier: Modifier?, width: Int?, spec: ThemeSpec, previewState: PreviewState, composer: Composer, changed: Int, defaults: Int) =
        show(composer) {
            val base = if (defaults and 1 == 0) modifier ?: Modifier else Modifier
            Box(if (width != null) base.width(width.dp) else base)
        }
}
