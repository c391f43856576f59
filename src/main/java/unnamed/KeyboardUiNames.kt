/*
 * Adapts calls that pass the Composer and int masks by hand, with colours packed in Longs and
 * sizes as dp Floats, onto Compose, foundation and material3 composables. Most KeyboardUi methods
 * put their work in a local @Composable lambda, cast it to (Composer, Int) -> Unit and run it in
 * the caller's composer, so its nodes join the caller's composition at the caller's current
 * position. A value made inside that body (a string, a remembered state, field colours) is written
 * to a captured variable and returned after the body has run synchronously. Slots arrive as Any?
 * and are run through call3 or cast to composable lambdas, with the receiver and the inner
 * composer passed on. ThemeColors reads the scheme in effect from the composer, and IconBuilder
 * with PathBuilder wrap vector building: nodes are recorded first, then added as paths, then
 * built.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.dalriro.keyboard.theme.leds.keyscafe.R

// The names KeyboardUiUtils' screens (the DIY editor, add_language, the sticker detail) call the
// Compose, material3 and foundation API by: each hands on to the library's own call.

/** The app's colours as the screens read them, from material3's colour scheme. */
class ThemeColors(scheme: androidx.compose.material3.ColorScheme) {
    /**
     * Each colour is Compose's packed ULong value, kept bit for bit as a Long;
     * KeyboardUi.solidBrush turns such a Long back with toULong, so the value goes there and back
     * without loss.
     */
    @JvmField val hintColor: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val surfaceColor: Long = scheme.surface.value.toLong()
    @JvmField val contentColor: Long = scheme.onSurface.value.toLong()
    @JvmField val accentColor: Long = scheme.primary.value.toLong()
    @JvmField val mutedColor: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val containerColor: Long = scheme.primaryContainer.value.toLong()

    /**
     * Members here are static for callers that take the composer and the scheme explicitly.
     */
    companion object {
        /** ComposableSectionLambda's header button container; its value is not in the tree: unspecified, so the copy keeps the default. */
        @JvmField
        val HEADER_BUTTON_CONTAINER: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

        /** The colour scheme's outline, as the emoji screen's unselected toggles' border reads it. */
        @JvmField
        val K: (androidx.compose.material3.ColorScheme) -> androidx.compose.ui.graphics.Color = { it.outline }

        // Reads LocalColorScheme straight from the composer, so it must be called while that
        // composer is composing; every call builds a new ThemeColors from the scheme current at
        // that point.
        @JvmStatic
        fun current(composer: Composer): ThemeColors = ThemeColors(composer.consume(androidx.compose.material3.LocalColorScheme))

        /** material3's medium shape. */
        @JvmStatic
        fun mediumShape(composer: Composer): Shape = composer.consume(androidx.compose.material3.LocalShapes).medium
    }
}

/** Calls a slot of one receiver (a row, box or list scope): a composable lambda of the runtime or a written one. */
internal fun call3(content: Any?, receiver: Any?, composer: Composer): Any? =
    if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(receiver, composer, 0)
    else (content as Function3<Any?, Any?, Any?, Any?>)(receiver, composer, 0)

/** Compose's and material3's calls of the screens, with colours packed in longs and sizes in dp floats. */
object KeyboardUi {
    // Undoes the Long packing used by ThemeColors and toColor: the bits go back to ULong, into a
    // Color, and into a single-colour brush.
    @JvmStatic
    fun solidBrush(color: Long): Brush = SolidColor(Color(color.toULong()))

    // Turns an ARGB int into the packed Long form that solidBrush and the colour fields here use.
    @JvmStatic
    fun toColor(argb: Int): Long = Color(argb).value.toLong()

    // stringResource can only be read during composition, so the lookup runs inside a composable
    // body in the caller's composer, and the result is copied out.
    @JvmStatic
    fun formattedString(id: Int, args: Array<Any?>, composer: Composer): String {
        // Starts empty and is overwritten by the body, which runs before the return below.
        var text = ""
        // The cast lets the Array<Any?> be spread into stringResource's vararg of format
        // arguments.
        val body: @Composable () -> Unit = { text = stringResource(id, *(args as Array<Any>)) }
        (body as (Composer, Int) -> Unit)(composer, 0)
        return text
    }

    @JvmStatic
    fun verticalPadding(vertical: Float): PaddingValues = PaddingValues(vertical = vertical.dp)

    // Argument order is start, top, end, bottom, each in dp: padding(8f, 0f, 8f, 4f) gives 8dp
    // sides, no top padding and 4dp at the bottom.
    @JvmStatic
    fun padding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /** AndroidView(factory, modifier, update), with the defaults mask of (modifier, update). */
    @JvmStatic
    fun androidView(factory: (Any?) -> Any?, modifier: Modifier?, update: ((Any?) -> Any?)?, composer: Composer, changed: Int, defaults: Int) {
        // The factory receives the Context and its result is cast to View, so it must return one.
        // A null modifier becomes the empty Modifier, and a null update makes the update block do
        // nothing.
        val body: @Composable () -> Unit = {
            AndroidView(
                factory = { context: Context -> factory(context) as View },
                modifier = modifier ?: Modifier,
                update = { view: View -> update?.invoke(view) },
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    fun focusRequester(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)

    /** The search field's modifier as the platform module marks it: passed as it is. */
    @JvmStatic
    fun keyboardModifier(modifier: Modifier): Modifier = modifier

    // The callback's result is cast to Boolean, so it must return true to consume the key event or
    // false to let it go on. Any other value makes the cast throw.
    @JvmStatic
    fun onKeyEvent(modifier: Modifier, onEvent: (Any?) -> Any?): Modifier = modifier.onKeyEvent { event: KeyEvent -> onEvent(event) as Boolean }

    /** Guava's check of a non-negative capacity. */
    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int {
        // Example: value -1 with name "capacity" throws IllegalArgumentException("capacity cannot
        // be negative but was: -1"); zero and positive values come back unchanged.
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }

    /** Guava's growth of a builder's array: half again plus one, at least the needed size. */
    @JvmStatic
    fun expandedCapacity(oldCapacity: Int, minCapacity: Int): Int {
        // Grows by half plus one: an old capacity of 10 gives 10 + 5 + 1 = 16.
        var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
        // When that is still below the needed size, the needed size is rounded up to a power of
        // two: a minimum of 20 gives highestOneBit(19) = 16, shifted left to 32.
        if (newCapacity < minCapacity) newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
        // Either step can overflow into a negative Int, and that is clamped. An old capacity of
        // Int.MAX_VALUE makes the sum wrap negative, so the result is Int.MAX_VALUE.
        if (newCapacity < 0) newCapacity = Int.MAX_VALUE
        return newCapacity
    }

    /** foundation's drawBehind. */
    @JvmStatic
    fun drawBehind(modifier: Modifier, block: (Any?) -> Any?): Modifier =
        modifier.drawBehind { block(this) }

    /** A box of the given modifier with the content slot (BoxScope) in it. */
    @JvmStatic
    fun contentBox(modifier: Modifier?, alignment: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        // The BoxScope receiver and the composer current inside Box go to the slot through call3,
        // so the slot's nodes become the Box's children; a null modifier becomes the empty
        // Modifier.
        val body: @Composable () -> Unit = { Box(modifier ?: Modifier) { call3(content, this, currentComposerRef()) } }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A box with no content. */
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) = BoxSupport.box(modifier, composer, changed)

    /** LazyColumn(modifier, contentPadding) { content }. */
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, reverse: Any?, arrangement: Any?, alignment: Any?,
        userScroll: Boolean, fling: Any?, content: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // content is called with the LazyListScope as its only argument and registers items there.
        // It is not itself run as a composable, since LazyColumn's content block builds the item
        // list. A null contentPadding becomes zero padding.
        val body: @Composable () -> Unit = {
            LazyColumn(modifier ?: Modifier, contentPadding = contentPadding ?: PaddingValues(0.dp)) { content(this) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** FlowRow(modifier, horizontalArrangement) { content }. */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    fun flowRow(
        modifier: Modifier?, verticalArrangement: Any?, alignment: Any?, horizontalArrangement: Arrangement.Horizontal?, maxItems: Any?,
        maxLines: Any?, overflow: Boolean, spacing: Any?, content: (Any?, Any?, Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // A null horizontal arrangement falls back to Arrangement.Start, and a null modifier to
        // the empty Modifier.
        val body: @Composable () -> Unit = {
            FlowRow(modifier ?: Modifier, horizontalArrangement = horizontalArrangement ?: Arrangement.Start) {
                // The slot gets the FlowRowScope and the composer current inside FlowRow, so its
                // children are laid out by the flow.
                call3(content, this, currentComposerRef())
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The composer a composable body runs in (to hand on to a compiled slot). */
    @Composable
    @JvmStatic
    fun currentComposerRef(): Composer = androidx.compose.runtime.currentComposer

    /** TabRow(selectedTabIndex, modifier, indicator, divider, tabs); the colours are the defaults. */
    @JvmStatic
    fun tabRow(
        selected: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, indicator: Any?, divider: Any?, tabs: Any?,
        composer: Composer, changed: Int,
    ) {
        // Both divider and tabs are cast to composable lambdas with no receiver and handed to
        // TabRow as they are.
        val dividerSlot = divider as @Composable () -> Unit
        val tabsSlot = tabs as @Composable () -> Unit
        // The indicator slot receives the list of tab positions as its first argument, through
        // call3, with the composer current inside TabRow.
        val body: @Composable () -> Unit = {
            TabRow(
                selectedTabIndex = selected,
                modifier = modifier ?: Modifier,
                indicator = { positions -> call3(indicator, positions, currentComposerRef()) },
                divider = dividerSlot,
                tabs = tabsSlot,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** rememberPagerState(initialPage) { pageCount() }. */
    @JvmStatic
    fun rememberPager(initialPage: Int, pageCount: () -> Any?, composer: Composer, changed: Int, defaults: Int): PagerState {
        // Set inside the body, which runs before the return, so the !! below holds once the body
        // has run.
        var state: PagerState? = null
        // pageCount is called whenever the pager reads its page count and must return an Int.
        // initialPage applies only when the state is first remembered at this call's position.
        val body: @Composable () -> Unit = { state = rememberPagerState(initialPage) { pageCount() as Int } }
        (body as (Composer, Int) -> Unit)(composer, 0)
        return state!!
    }

    /** HorizontalPager(state, modifier) { page -> content(page) }; its other arguments keep the defaults. */
    @JvmStatic
    fun horizontalPager(state: PagerState, modifier: Modifier?, content: Any?, composer: Composer) {
        // content gets the PagerScope, the page index, the inner composer and a changed mask of 0.
        // Both a runtime composable lambda and a plain four-argument function are accepted.
        val body: @Composable () -> Unit = {
            HorizontalPager(state, modifier ?: Modifier) { page ->
                if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(this, page, currentComposerRef(), 0)
                else (content as Function4<Any?, Any?, Any?, Any?, Any?>)(this, page, currentComposerRef(), 0)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** rememberScrollState(). */
    @JvmStatic
    fun rememberScroll(composer: Composer): androidx.compose.foundation.ScrollState {
        // Remembered at this call's position in the caller's composition, so recompositions that
        // reach the same position get the same ScrollState back.
        var state: androidx.compose.foundation.ScrollState? = null
        val body: @Composable () -> Unit = { state = rememberScrollState() }
        (body as (Composer, Int) -> Unit)(composer, 0)
        return state!!
    }

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: androidx.compose.foundation.ScrollState): Modifier = modifier.verticalScroll(state)

    /** IconButton(onClick, modifier, enabled) { content }, with the defaults mask of (onClick, modifier, enabled, colors, interaction, content). */
    @JvmStatic
    fun iconButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interaction: Any?, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // content runs with no receiver as the button's icon slot.
        val slot = content as @Composable () -> Unit
        // The defaults mask's bit 4 marks enabled as defaulted: with defaults = 4 the button is
        // enabled whatever enabled holds, and with defaults = 0 the passed value is used.
        val body: @Composable () -> Unit = {
            IconButton(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = if (defaults and 4 == 0) enabled else true) { slot() }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Button(onClick, modifier, shape, contentPadding) { content } (RowScope content). */
    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: PaddingValues?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // A null shape or contentPadding falls back to material3's button defaults; content gets
        // the button's RowScope through call3.
        val body: @Composable () -> Unit = {
            Button(
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                shape = shape ?: ButtonDefaults.shape,
                contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
            ) { call3(content, this, currentComposerRef()) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Slider(value, onValueChange, valueRange, onValueChangeFinished). */
    @JvmStatic
    fun slider(
        value: Float, onValueChange: (Any?) -> Any?, modifier: Modifier?, enabled: Boolean, range: ClosedFloatingPointRange<Float>,
        onFinished: (() -> Any?)?, colors: Any?, interaction: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Each change hands the new Float to onValueChange as Any?. onFinished may be null, and
        // finishing a drag then does nothing.
        val body: @Composable () -> Unit = {
            Slider(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = modifier ?: Modifier,
                valueRange = range,
                onValueChangeFinished = { onFinished?.invoke() },
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** material3's FilterChip(selected, onClick, label). */
    @JvmStatic
    fun chip(onClick: () -> Any?, selected: Boolean, label: Any?, composer: Composer, changed: Int, defaults: Int) {
        // label must be a composable lambda with no receiver; onClick's result is dropped.
        val slot = label as @Composable () -> Unit
        val body: @Composable () -> Unit = { FilterChip(selected = selected, onClick = { onClick() }, label = slot) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** SideEffect(effect). */
    @JvmStatic
    fun sideEffect(changed: Int, composer: Composer, effect: () -> Any?, unused: Boolean) {
        // SideEffect runs effect after each composition of this scope is applied, not while
        // composing, and effect's result is dropped.
        val body: @Composable () -> Unit = { SideEffect { effect() } }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A dialog with a progress ring and the message, dismissed through onDismiss. */
    @JvmStatic
    fun progressDialog(message: String, onDismiss: () -> Any?, composer: Composer, changed: Int) {
        // The dialog stays shown while this call stays in the composition. onDismiss runs on a
        // dismiss request, such as back or a tap outside, and hiding the dialog is the caller's
        // job.
        val body: @Composable () -> Unit = {
            androidx.compose.ui.window.Dialog(onDismissRequest = { onDismiss() }) {
                // The background comes before the padding, so the surface colour fills the whole
                // row and the 24dp padding sits inside it.
                Row(
                    Modifier.background(MaterialTheme.colorScheme.surface).padding(24.dp),
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                ) {
                    CircularProgressIndicator()
                    Text(message, Modifier.padding(start = 16.dp))
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The colour picker dialog of the DIY editor: its title, the colours offered (the one it starts
     * from first), a tap picks one and hands its ARGB int to onPick.
     */
    @JvmStatic
    fun colorPickerDialog(initialColor: Int, changed: Int, composer: Composer, onDismiss: () -> Any?, onPick: (Any?) -> Any?, title: String) {
        // Puts the starting colour first and drops its duplicate from the fixed list: if it is one
        // of the ten listed, ten swatches show, otherwise eleven.
        val colors = listOf(initialColor) + PICKER_COLORS.filter { it != initialColor }
        // The confirm button is labelled cancel and only runs onDismiss; the swatches themselves
        // pick.
        val body: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.cancel)) } },
                title = { Text(title) },
                text = {
                    @OptIn(ExperimentalLayoutApi::class)
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Each swatch is a 36dp circle with 4dp of padding around it. Its
                        // description is the colour as eight upper-case hex digits, so
                        // 0xFF000000.toInt() reads "#FF000000", because %X prints the int's bits
                        // unsigned.
                        for (color in colors) {
                            // A tap only hands the colour to onPick; the dialog stays until the
                            // caller stops showing it.
                            Box(
                                Modifier.padding(4.dp).size(36.dp).background(Color(color), CircleShape)
                                    .clickable { onPick(color) }
                                    .semantics { contentDescription = "#%08X".format(color) },
                            )
                        }
                    }
                },
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The colours the picker offers (ARGB), besides the one it starts from. */
    @JvmField
    val PICKER_COLORS: List<Int> = listOf(
        0xFFFFFFFF.toInt(), 0xFF000000.toInt(), 0xFFE53935.toInt(), 0xFFFB8C00.toInt(), 0xFFFDD835.toInt(),
        0xFF43A047.toInt(), 0xFF1E88E5.toInt(), 0xFF8E24AA.toInt(), 0xFF6D4C41.toInt(), 0xFF757575.toInt(),
    )

    /**
     * The name dialog of a theme to save: a text field starting from the given name; the confirm
     * button hands the text to onConfirm, the cancel button runs onDismiss.
     */
    @JvmStatic
    fun inputDialog(changed: Int, defaults: Int, composer: Composer, onDismiss: () -> Any?, onConfirm: (Any?) -> Any?, initial: String) {
        // remember has no key, so the field keeps the typed text across recompositions, and a new
        // initial is not taken up while the dialog stays in the composition.
        val body: @Composable () -> Unit = {
            val text = remember { mutableStateOf(initial) }
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = { TextButton(onClick = { onConfirm(text.value) }) { Text(stringResource(R.string.ok)) } },
                dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.cancel)) } },
                text = { OutlinedTextField(value = text.value, onValueChange = { text.value = it }, singleLine = true) },
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The themed container of the colour row: a colour or an image, handed to onPick as 0 or 1. */
    @JvmStatic
    fun pickMenu(onDismiss: () -> Any?, onPick: (Any?) -> Any?, composer: Composer, changed: Int) {
        // The confirm button gives 0 (colour) and the dismiss button gives 1 (image). Neither
        // closes the menu; onDismiss runs only on a dismiss request from outside the buttons.
        val body: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = { TextButton(onClick = { onPick(0) }) { Text(stringResource(R.string.diy_pick_color)) } },
                dismissButton = { TextButton(onClick = { onPick(1) }) { Text(stringResource(R.string.diy_pick_image)) } },
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The saved-theme dialog: where the theme was saved, a close button (onClose) and an apply
     * button (onApply).
     */
    @JvmStatic
    fun savedDialog(changed: Int, composer: Composer, onClose: () -> Any?, onApply: () -> Any?, path: String) {
        // path is shown as plain text. A dismiss request and the cancel button both run onClose,
        // and only the confirm button runs onApply.
        val body: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = { onClose() },
                confirmButton = { TextButton(onClick = { onApply() }) { Text(stringResource(R.string.diy_apply_theme)) } },
                dismissButton = { TextButton(onClick = { onClose() }) { Text(stringResource(R.string.cancel)) } },
                title = { Text(stringResource(R.string.diy_theme_saved)) },
                text = { Text(path) },
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * material3's TextField as SearchField calls it: (value, onValueChange, modifier, readOnly,
     * textStyle, placeholder, leadingIcon, trailingIcon, prefix, keyboardOptions, keyboardActions,
     * singleLine, maxLines, minLines, shape, colors); a null text style is the default one.
     */
    @JvmStatic
    fun textField(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier, readOnly: Boolean, textStyle: Any?, placeholder: Any?,
        leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions,
        singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape, colors: TextFieldColors, composer: Composer, changed: Int,
    ) {
        // Placeholder and both icons are cast to non-null composable lambdas, so each must be a
        // composable lambda and not null; onValueChange gets the new String as Any?.
        val body: @Composable () -> Unit = {
            TextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = modifier,
                readOnly = readOnly,
                placeholder = placeholder as @Composable () -> Unit,
                leadingIcon = leadingIcon as @Composable () -> Unit,
                trailingIcon = trailingIcon as @Composable () -> Unit,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                shape = shape,
                colors = colors,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The search field's colours: material3's defaults with the containers and indicators transparent. */
    @JvmStatic
    fun transparentFieldColors(composer: Composer): TextFieldColors {
        // Same captured-variable pattern as rememberPager: TextFieldDefaults.colors needs a
        // composition, so it is built inside the body and read afterwards.
        var colors: TextFieldColors? = null
        val body: @Composable () -> Unit = {
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent, unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent, errorContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent, errorIndicatorColor = Color.Transparent,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
        // Holds because the body above has set colors before this line.
        return colors!!
    }

    /** The search keyboard's options: text, search action. */
    @JvmField
    val SEARCH_OPTIONS = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Search)

    /** The keyboard's search action runs onSearch. */
    @JvmStatic
    fun searchActions(onSearch: (Any?) -> Any?): KeyboardActions = KeyboardActions(onSearch = { onSearch(this) })
}

/** Guava's argument check. */
object ArgumentChecks {
    /**
     * Its Nothing return type lets callers use it where a value is expected, for example on the
     * right of an elvis, since it always throws IllegalArgumentException with the given message.
     */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** The icon of the language list's picked row (material's Filled.CheckCircle path), as the file builds it. */
class IconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    /**
     * defaultWidth and defaultHeight are taken as dp and are the icon's intrinsic size. The
     * viewport sizes are the coordinate space that the path nodes use.
     */
    val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight)

    /**
     * Call after the last addPath, since the vector is built from the paths added up to then.
     */
    fun build(): ImageVector = builder.build()

    companion object {
        // Adds one path filled with the brush to the builder's root group; paths draw in the order
        // they were added.
        @JvmStatic
        fun addPath(builder: IconBuilder, nodes: List<PathNode>, fill: Brush) {
            builder.builder.addPath(nodes, fill = fill)
        }
    }
}

/** compose-ui's vector path builder as the icon calls it (its nodes in a field). */
class PathBuilder(tag: Byte) {
    /**
     * Each drawing method below hands on to this builder, which records PathNodes in call order.
     */
    private val path = androidx.compose.ui.graphics.vector.PathBuilder()

    /**
     * Taken once, when the wrapper is made; callers read it after their drawing calls and hand it
     * to IconBuilder.addPath.
     */
    @JvmField
    val nodes: List<PathNode> = path.nodes

    /**
     * Absolute and relative methods differ as in SVG path data, where a relative one offsets from
     * the current point: moveTo(2f, 2f) then lineToRelative(3f, 0f) ends at (5, 2).
     */
    fun moveTo(x: Float, y: Float) { path.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) { path.lineTo(x, y) }
    fun lineToRelative(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { path.curveTo(x1, y1, x2, y2, x3, y3) }
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) { path.reflectiveCurveTo(x1, y1, x2, y2) }
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun close() { path.close() }
    fun horizontalLineToRelative(dx: Float) { path.horizontalLineToRelative(dx) }
    fun horizontalLineTo(x: Float) { path.horizontalLineTo(x) }
    fun verticalLineTo(y: Float) { path.verticalLineTo(y) }
    fun verticalLineToRelative(dy: Float) { path.verticalLineToRelative(dy) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
}
