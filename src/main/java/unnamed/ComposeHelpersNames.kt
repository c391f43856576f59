@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.widget.Toast
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalriro.keyboard.keyscafe.ui.language.refactor.LanguageSettingAction
import com.dalriro.keyboard.keyscafe.ui.language.refactor.LanguageSettingViewModel
import com.dalriro.keyboard.theme.leds.keyscafe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import state.LanguageSettingState

// ComposeHelpers' language screen pieces (its list content, the channel and effect lambdas, its
// slots and restart blocks; their bodies are not in the tree, each is written from its call) and
// the small classes its copies of libraries outside the build read.

private fun run(composer: Any?, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer as Composer, 0)

private fun restart(changed: Int) = Preconditions.updateChangedFlags(changed or 1)

/** The language screen's fixed slots: the top bar's title, the remove button's icon, the dividers around the system section. */
object ScreenSingletons {
    @JvmField
    val titleContent = KeyedComposableLambda(-1, false) { composer: Any?, _: Any? -> run(composer) { Text(stringResource(R.string.home_menu_languages)) } }

    @JvmField
    val iconContent = KeyedComposableLambda(-2, false) { composer: Any?, _: Any? -> run(composer) { Icon(Icons.Filled.Clear, stringResource(R.string.remove)) } }

    @JvmField
    val firstSectionItem = KeyedComposableLambda(-3, false) { _: Any?, composer: Any?, _: Any? -> run(composer) { HorizontalDivider() } }

    @JvmField
    val secondSectionItem = KeyedComposableLambda(-4, false) { _: Any?, composer: Any?, _: Any? -> run(composer) { HorizontalDivider() } }
}

/** Kind 12: the language screen's top bar (renderNavigationButton); 13: its back button; 14: renderNavigationButton's restart. */
class NavigationCallback(val onClick: () -> Any?, val changed: Int, val kind: Byte) : (Any?, Any?) -> Any? {
    constructor(onClick: () -> Any?, kind: Byte) : this(onClick, 0, kind)

    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        when (kind.toInt()) {
            12 -> ComposeHelpers.renderNavigationButton(onClick, composer as ComposerHandle, 0)
            13 -> run(composer) { IconButton(onClick = { onClick() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.cancel)) } }
            else -> ComposeHelpers.renderNavigationButton(onClick, composer as ComposerHandle, restart(changed))
        }
        return Unit
    }
}

/**
 * The language list's rows as ComposeHelpers adds them (items by count, key and content, and
 * single items), shown in order in one scrolling column (show).
 */
class LazyListBuilder {
    private val rows = ArrayList<@Composable () -> Unit>()

    fun items(count: Int, key: Any?, content: Any?) {
        for (index in 0 until count) rows.add { (content as KeyedComposableLambda).invoke(null, index, androidx.compose.runtime.currentComposer, 0) }
    }

    @Composable
    fun show(modifier: Modifier) {
        Column(modifier.verticalScroll(rememberScrollState())) { rows.forEach { it() } }
    }

    companion object {
        @JvmStatic
        fun addItem(builder: LazyListBuilder, key: Any?, content: Any?, defaults: Int) {
            builder.rows.add { (content as KeyedComposableLambda).invoke(null, androidx.compose.runtime.currentComposer, 0) }
        }
    }
}

/** A row's key: its place in its list, kept apart from another list's rows in the same column. */
class ListKeyLambda(val list: List<*>, val tag: Byte) : (Int) -> Any {
    override fun invoke(index: Int): Any = "${System.identityHashCode(list)}:$index"
}

/** A language row of the list; its trailing button (highlighted rows) hands the language to onSelect. */
class LanguageItemContent(val list: List<*>, val highlighted: Boolean, val enabled: Boolean, val onSelect: ((Any?) -> Any?)?, val items: List<*>) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[index as Int] as LanguageSubtypeItem
        ComposeHelpers.renderLanguageItemRow(Modifier, item, highlighted, { onSelect?.invoke(item) }, !enabled, composer as ComposerHandle, 0)
        return Unit
    }
}

/** The list's footer: "Add language", which goes on to add a language. */
class FooterLambda(val onClick: (() -> Any?)?, val tag: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        run(composer) {
            TextButton(onClick = { onClick?.invoke() }, modifier = Modifier.padding(horizontal = 12.dp)) {
                Icon(Icons.Filled.Add, null)
                Text(stringResource(R.string.add_language_title))
            }
        }
        return Unit
    }
}

/** The system section's header: the "using system language" switch, on while the section is not disabled. */
class HeaderItemContent(val onSelect: ((Any?) -> Any?)?, val disabled: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        run(composer) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.fst_using_system_language), Modifier.weight(1f).alpha(if (disabled) 0.6f else 1f))
                Switch(checked = !disabled, onCheckedChange = { onSelect?.invoke(it) })
            }
        }
        return Unit
    }
}

/** The system section's title, dimmed while the section is disabled. */
class SectionItemContent(val kind: Byte, val disabled: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        run(composer) {
            Text(stringResource(R.string.fst_system_languages), Modifier.padding(horizontal = 24.dp, vertical = 8.dp).alpha(if (disabled) 0.6f else 1f))
        }
        return Unit
    }
}

/**
 * The language screen's list (kind 5, in the scaffold's content area): the keyboard's languages,
 * each removable, with "Add language" after them (onContinue), then the system's languages under
 * their switch. Each change goes to the view model as an action through onEvent.
 */
class LanguageScreenContent(val state: State<*>, val onContinue: () -> Any?, val onEvent: (Any?) -> Any?, val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val languages = state.value as LanguageSettingState
        run(composer) {
            val builder = LazyListBuilder()
            ComposeHelpers.addItemsToScope(builder, languages.selectedLanguages, true, true, !languages.isLoading,
                { onEvent(LanguageSettingAction.Remove(it as LanguageSubtypeItem)) }, onContinue)
            ComposeHelpers.addHeaderAndItems(builder, !languages.useSystemLanguage, languages.systemLanguages,
                { onEvent(LanguageSettingAction.UseSystemLanguage(it as Boolean)) })
            builder.show(Modifier.padding(padding as PaddingValues))
        }
        return Unit
    }
}

/** Restarts LanguageScreen. */
class LanguageScreenRestart(val viewModel: LanguageSettingViewModel, val onBack: () -> Any?, val onContinue: () -> Any?, val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        ComposeHelpers.LanguageScreen(restart(changed), composer as ComposerHandle, onBack, onContinue, viewModel)
        return Unit
    }
}

/**
 * The language screen's lifecycle effect: each time the screen is started, the view model loads
 * the lists, and its effects are shown as messages.
 */
class LifecycleEffectLambda(val lifecycle: Lifecycle, val viewModel: LanguageSettingViewModel, val context: android.content.Context, val completion: Any?, val tag: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.actions.emit(LanguageSettingAction.Load)
            viewModel.effects.receiveAsFlow().collect { Toast.makeText(context, it.toString(), Toast.LENGTH_SHORT).show() }
        }
    }
}

/** Hands the screen's actions, in the order sent, from the channel to the view model. */
class ChannelCollectLambda(val channel: Channel<Any?>, val viewModel: LanguageSettingViewModel, val completion: Any?, val tag: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (action in channel) {
            viewModel.actions.emit(action)
        }
    }
}

/** Sends an action of the screen into the channel (unlimited, so it is never dropped). */
class ChannelSendLambda(val channel: Channel<Any?>, val tag: Byte) : (Any?) -> Any? {
    override fun invoke(action: Any?): Any? {
        channel.trySend(action)
        return Unit
    }
}

/** The runtime's LaunchedEffect under two keys and under one, as ComposeHelpers calls them. */
object ScreenEffects {
    @JvmStatic
    fun launchedEffect(key1: Any?, key2: Any?, block: Any?, composer: Composer) {
        val effect: @Composable () -> Unit = { LaunchedEffect(key1, key2, block = block as suspend CoroutineScope.() -> Unit) }
        (effect as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    fun launchedEffectWithKey(composer: Composer, block: Any?, key: Any?) = Effects.launchedEffect(composer, block, key)
}

/** An empty composable body (the cached composable of ComposeHelpers). */
class EmptyContentLambda(val tag: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** A subtitle's cues by event time (media3's Subtitle under the tree's names), as ComposeHelpers.emitSegments reads it. */
interface TimedCueList {
    val eventTimeCount: Int

    fun getEventTime(index: Int): Long

    fun getCuesAt(timeUs: Long): java.util.ArrayList<*>
}

/** The cues shown from a start time for a duration (media3's CuesWithTiming). */
class CueSegment(@JvmField val cues: List<*>, @JvmField val startTimeUs: Long, @JvmField val durationUs: Long)

/** Takes each segment (media3's Consumer of CuesWithTiming). */
fun interface SegmentConsumer {
    fun accept(segment: CueSegment)
}

/** A future's state as ComposeHelpers' lock-based compare-and-set reads it (Guava's AbstractFuture under the tree's names). */
open class FutureState {
    @JvmField @Volatile var listeners: ListenerNode? = null
    @JvmField @Volatile var value: Any? = null
    @JvmField @Volatile var waiters: WaiterNode? = null
}

/** A listener of the future's list. */
class ListenerNode

/** A thread waiting for the future, and the next one. */
class WaiterNode {
    @JvmField var thread: Thread? = null
    @JvmField var next: WaiterNode? = null
}

/** The language route: LanguageScreen over the graph's LanguageSettingViewModel (the app's view-model factory). */
object LanguageRoute {
    @JvmStatic
    fun show(onBack: () -> Any?, onContinue: () -> Any?, composer: Composer) {
        val body: @Composable () -> Unit = {
            val owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current!!
            val factory = ComponentViewModelFactory.forOwner(owner, androidx.compose.runtime.currentComposer) as androidx.lifecycle.ViewModelProvider.Factory?
            val model = androidx.lifecycle.viewmodel.compose.viewModel<LanguageSettingViewModel>(owner, factory = factory)
            ComposeHelpers.LanguageScreen(0, ComposerAdapter.of(androidx.compose.runtime.currentComposer), onBack, onContinue, model)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
