package unnamed

import android.content.SharedPreferences
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.scan

// The editor view model's pieces as EditorViewModel names them. The bodies of its merged blocks
// (EditorEventHandlers, EditorEventFlows, EditorEventEffects, EditorActionMappers,
// SuspendLambdaGroup kind 12) and the intent types IntentFilterFlow kinds 23 to 28 pick are not in
// the tree: each is the plainest form its place allows, as for EventFilter and its handlers.

/** The editor's navigation (named only by EditorViewModel; nothing in the tree implements it, so the graph passes none). */
interface Router

/** The ads controller the editor's ad state is loaded with (named only by the view models): AppAdsManager. */
interface ReceiverCountHolder

/** A source of the editor's data (named only by EditorViewModel): the theme rows' repository. */
interface SourceProvider

/** Boolean flags kept in the preferences, each read as a StateFlow of its stored value or the default. */
class FlagStore(@JvmField val preferences: SharedPreferences) {
    fun stateFlow(defaultValue: Boolean, key: String): StateFlow<Boolean> =
        MutableStateFlow(preferences.getBoolean(key, defaultValue))
}

/** The editor screen's state: the edited theme, and whether it saves, loads or failed. */
data class EditorUiState(val theme: Any?, val isSaving: Boolean, val isLoading: Boolean, val isError: Boolean)

/**
 * The intents of one kind out of the view model's intent stream: 23 a chosen theme (ThemeChosen, as
 * ColorPaletteLoaderCoroutine kind 7 sends it), 25 a theme to apply (ThemeEntry, as kind 5 reads it),
 * 26 a test (TestThemeIntent), 27 a delete (DeleteThemeIntent); the other kinds' types are not in the
 * tree, so every value passes.
 */
class IntentFilterFlow(source: Flow<Any?>, @JvmField val kind: Byte) : Flow<Any?> by when (kind.toInt()) {
    23 -> source.filter { it is ThemeChosen }
    25 -> source.filter { it is ThemeEntry }
    26 -> source.filter { it === TestThemeIntent }
    27 -> source.filter { it === DeleteThemeIntent }
    else -> source
}

/** The detail's test and its delete of a DIY theme (the screen's intents 26 and 27). */
object TestThemeIntent

object DeleteThemeIntent

/**
 * flatMapConcat mappers (value, continuation). Kind 0 loads the chosen theme's row (the state's
 * theme); kind 1 applies a theme: a downloaded theme's files are installed first (its asset pack
 * fetched when not on the device), then ColorPaletteLoaderCoroutine kind 5 stores the selection and
 * the keyboard's theme manager reloads it (the screen hears of it through ApplyEffect); a failed
 * install applies nothing and sets the error. Kind 2 deletes the state's DIY theme
 * (ThemeRepository.deleteTheme; the theme holder takes the selection it returns when the applied
 * theme was deleted) and tells the screen SystemThemeMapper, or DarkThemeMapper when it failed.
 * Other kinds: the flow of the value.
 */
class EditorEventHandlers(@JvmField val kind: Byte, completion: Any?, @JvmField val owner: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        val editor = owner as EditorViewModel
        val themes = editor.primarySource as ThemeRepository2
        return when (kind.toInt()) {
            0 -> flow { emit(EditorUiState(themes.observe((value as ThemeChosen).theme as ThemeId).first(), false, false, false)) }
            1 -> flow {
                val key = (value as ThemeEntry).theme
                val row = editor.uiState.value.theme
                emit(EditorUiState(row, true, false, false))
                if (key is ThemeTypeInfoB && withContext(Dispatchers.IO) { install(themes, key) } !is LoadedUiState) {
                    emit(EditorUiState(row, false, false, true))
                } else {
                    ColorPaletteLoaderCoroutine(5, editor.stateStore).invoke(value)
                    editor.settings.reload()
                    emit(EditorUiState(row, false, false, false))
                    editor.emitEffect(ApplyEffect(key))
                }
            }
            2 -> flow<Any?> {
                val result = editor.stateStore.deleteTheme(editor.uiState.value.theme as ThemeModel)
                // The applied theme was deleted: the keyboard's theme holder takes the new selection.
                ((result as? ResultSuccess)?.data as? ThemeId)?.let { editor.settings.onThemeChange(it) }
                editor.events.emit(if (result is ResultFailure) DarkThemeMapper else SystemThemeMapper)
            }
            else -> flowOf(value)
        }
    }

    private suspend fun install(themes: ThemeRepository2, key: ThemeTypeInfoB): Any? {
        val packs = themes.installer.packStore
        try {
            if (packs.findPack("theme_assets_pack") == null) packs.manager.fetch(listOf("theme_assets_pack"))
        } catch (e: IOException) {
            return FailureResult(e)
        }
        return themes.importRemoteTheme(key)
    }
}

/** transform blocks (collector, value): emit the value. */
class EditorEventFlows(@JvmField val kind: Byte, completion: Any?, @JvmField val owner: Any?) : suspend (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: Any?, value: Any?) {
        (collector as FlowCollector<Any?>).emit(value)
    }
}

/** transform blocks of intents 26 and 28 (collector, value): kind 0, a test, sends the screen LightThemeMapper; kind 1 emits the value. */
class EditorEventEffects(@JvmField val kind: Byte, completion: Any?, @JvmField val owner: Any?) : suspend (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: Any?, value: Any?) {
        if (kind.toInt() == 0) {
            (owner as EditorViewModel).events.emit(LightThemeMapper(owner))
        } else {
            (collector as FlowCollector<Any?>).emit(value)
        }
    }
}

/** onEach blocks (value, continuation): nothing more is done with the value. */
class EditorActionMappers(@JvmField val kind: Byte, completion: Any?, @JvmField val owner: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
    }
}

/** Reducers (state, value, continuation), picked by kind: a state replaces the current one, any other value leaves it. */
class SuspendLambdaGroup(arity: Int, completion: Any?, @JvmField val kind: Byte) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(state: Any?, value: Any?): Any? = if (value is EditorUiState) value else state
}

/** kotlinx.coroutines' scan: each value folded into the state by the reducer, from the initial state. */
class ReducerFlow<T>(initial: T, source: Flow<Any?>, reducer: Any?) : Flow<T> by reduced(initial, source, reducer)

@Suppress("UNCHECKED_CAST")
private fun <T> reduced(initial: T, source: Flow<Any?>, reducer: Any?): Flow<T> =
    source.scan(initial) { state, value -> callSuspend(reducer, state, value) as T }

/** A load that succeeded with nothing to carry (an ad slot's result when ads are on). */
object SuccessResult : ResultBase()
