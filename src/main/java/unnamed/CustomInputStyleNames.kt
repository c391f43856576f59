@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodSubtype
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import com.android.inputmethod.latin.settings.CustomInputStylePreferenceCompat
import com.android.inputmethod.latin.settings.CustomInputStyleSettingsFragment
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils
import com.dalriro.keyboard.theme.leds.keyscafe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

/*
 * What CustomInputStyleKt (the custom_input route) names and the tree does not hold: its row,
 * slot and restart lambdas, its top bar and its content (StyleContentLambda, written from the
 * screen's call and the built CustomInputStyleSettingsFragment: the styles, each removable, and
 * adding one of the input method's languages and layouts), on material3.
 */

private fun show(composer: Any?, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit)(composer as Composer, 0)
}

object CustomInputStyleNames {
    /** rememberCoroutineScope's scope, made by the runtime for the composition. */
    @JvmStatic
    fun createCompositionScope(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
}

/** material3's ListItem as the row of a style (headline, modifier, leading and trailing slots). */
object ListRowKt {
    @JvmStatic
    fun ListRow(headline: Any?, modifier: Modifier?, leading: Any?, trailing: Any?, elevation: Float, colors: Any?, other: Any?,
                composer: Composer, changed: Int, defaults: Int) = show(composer) {
        ListItem(headlineContent = headline as @Composable () -> Unit, modifier = modifier ?: Modifier,
            leadingContent = leading as (@Composable () -> Unit)?, trailingContent = trailing as (@Composable () -> Unit)?)
    }
}

/** A style row's title (kind 2). */
class TitleLambda(@JvmField val title: String, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        show(composer) { Text(title) }
        return Unit
    }
}

/** A style row's leading icon (kind 5), its action the row's own. */
class LeadingLambda(@JvmField val action: ActionCallback, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        show(composer) { IconButton(onClick = { action.invoke() }) { Icon(Icons.Filled.Edit, null) } }
        return Unit
    }
}

/** A style row's trailing button (kind 0): removes the style. */
class TrailingLambda(@JvmField val action: ActionCallback, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        show(composer) { IconButton(onClick = { action.invoke() }) { Icon(Icons.Filled.Delete, null) } }
        return Unit
    }
}

class SectionRestartLambda(
    @JvmField val title: String, @JvmField val modifier: Modifier, @JvmField val leading: ActionCallback, @JvmField val trailing: ActionCallback,
    @JvmField val changed: Int, @JvmField val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        CustomInputStyleKt.StyleSection(title, modifier, leading, trailing, composer, changed or 1)
}

class ScreenRestartLambda(
    @JvmField val onDismiss: ActionCallback, @JvmField val onConfirm: ActionCallback, @JvmField val viewModel: CustomInputStyleViewModel,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        CustomInputStyleKt.CustomInputStyleScreen(changed or 1, composer, onDismiss, onConfirm, viewModel)
}

/** TopBarLambda kind 6, the screen's top bar: its title and the back button, which leaves by onDismiss. */
@OptIn(ExperimentalMaterial3Api::class)
internal fun customInputTopBar(composer: Any?, onDismiss: ActionCallback) {
    show(composer) {
        TopAppBar(title = { Text(stringResource(R.string.home_menu_input_styles)) },
            navigationIcon = { IconButton(onClick = { onDismiss.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } })
    }
}

/**
 * The screen's content (kind 0) in the scaffold's padding: the styles, each a StyleSection whose
 * pencil edits it (editStyle) and whose trailing button removes it, then "Add style", which lists the styles that can be added; one that
 * the keyboard has already is refused (LanguageSubtypeStore.addSubtype), a new one is saved and
 * onConfirm runs.
 */
class StyleContentLambda(
    @JvmField val viewModel: CustomInputStyleViewModel, @JvmField val onConfirm: ActionCallback, @JvmField val scope: CoroutineScope,
    @JvmField val kind: Byte,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        show(composer) {
            val styles = viewModel.styles.collectAsState()
            val adding = remember { mutableStateOf(false) }
            val context = LocalContext.current
            LazyColumn(Modifier.padding(padding as PaddingValues)) {
                items(styles.value) { subtype ->
                    CustomInputStyleKt.StyleSection(SubtypeLocaleUtils.getSubtypeDisplayName(subtype), Modifier, ActionCallback { editStyle(context, subtype) },
                        ActionCallback { scope.launch { viewModel.removeStyle(subtype) } }, currentComposer(), 0)
                }
                item {
                    ListItem(headlineContent = { Text(stringResource(R.string.add_style)) }, modifier = Modifier.clickable { adding.value = true })
                }
            }
            if (adding.value) {
                AlertDialog(onDismissRequest = { adding.value = false }, title = { Text(stringResource(R.string.add_style)) },
                    text = {
                        LazyColumn {
                            items(viewModel.choices()) { subtype: InputMethodSubtype ->
                                Text(SubtypeLocaleUtils.getSubtypeDisplayName(subtype), Modifier.padding(PaddingValues(vertical = androidx.compose.ui.unit.Dp(12f))).clickable {
                                    adding.value = false
                                    scope.launch { if (viewModel.addStyle(subtype)) onConfirm.invoke() }
                                })
                            }
                        }
                    },
                    confirmButton = { TextButton(onClick = { adding.value = false }) { Text(stringResource(android.R.string.cancel)) } })
            }
        }
        return Unit
    }
}

@Composable
private fun currentComposer(): Composer = androidx.compose.runtime.currentComposer

/**
 * A style row's pencil: the style's dialog (CustomInputStylePreferenceCompat's) over a style list
 * (CustomInputStyleSettingsFragment, made anew so that it holds the keyboard's styles) of the
 * activity; what the dialog saves reaches the screen through the store.
 */
private fun editStyle(context: Context, subtype: InputMethodSubtype) {
    val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstNotNullOf { it as? FragmentActivity }
    val manager = activity.supportFragmentManager
    val list = CustomInputStyleSettingsFragment()
    val transaction = manager.beginTransaction()
    manager.findFragmentByTag("custom_input_styles")?.let { transaction.remove(it) }
    transaction.add(list, "custom_input_styles").commitNow()
    val screen = list.preferenceScreen
    val row = (0 until screen.preferenceCount).map { screen.getPreference(it) as CustomInputStylePreferenceCompat }.firstOrNull { it.subtype == subtype }
        ?: CustomInputStylePreferenceCompat(activity, subtype, list).also { screen.addPreference(it) }
    list.onDisplayPreferenceDialog(row)
}
