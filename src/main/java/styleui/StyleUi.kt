package styleui

import com.dalriro.keyboard.keyscafe.newUI.ui.styleKeyboard.StyleKeyboardScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import themelist.ThemeListState
import unnamed.SettingsHolder
import unnamed.StyleScreenState
import unnamed.ViewModelSuspendLambda

/*
 * StyleKeyboardScreenViewModel's steps (the classes are not in the tree; written from the view
 * model's calls). Their bodies are not in the tree: each is the plainest form its place allows.
 */

/** The style screen's state: a content and three flags (their names are not in the tree); ViewModelSuspendLambda kind 16 logs it. */
data class StyleUiState(val content: Any?, val isLoading: Boolean, val isRefreshing: Boolean, val isError: Boolean) : StyleScreenState

/** The handlers of the style screen's actions (transformLatest blocks): the action passes as it is. */
@Suppress("FunctionName")
fun SkinToneHandler(owner: StyleKeyboardScreenViewModel, completion: Any?): suspend FlowCollector<Any?>.(Any?) -> Unit = { emit(it) }

@Suppress("FunctionName")
fun EmojiGridHandler(owner: StyleKeyboardScreenViewModel, completion: Any?): suspend FlowCollector<Any?>.(Any?) -> Unit = { emit(it) }

@Suppress("FunctionName")
fun RecentFavoritesHandler(owner: StyleKeyboardScreenViewModel, completion: Any?): suspend FlowCollector<Any?>.(Any?) -> Unit = { emit(it) }

/** Hands a handled action on to the state when it is one (the reducer keeps the last). */
@Suppress("FunctionName")
fun StyleStateUpdater(owner: StyleKeyboardScreenViewModel, completion: Any?): suspend FlowCollector<Any?>.(Any?) -> Unit = { value ->
    if (value is StyleUiState) emit(value)
}

/** Logs each state ("debugStyleScreen", ViewModelSuspendLambda kind 16) and passes it on. */
@Suppress("FunctionName")
fun StyleStateMapper(arity: Int, completion: Any?): suspend FlowCollector<Any?>.(Any?) -> Unit = { state ->
    unnamed.callSuspend(ViewModelSuspendLambda(arity, null, 16.toByte()), state)
    emit(state)
}

/** What the view model starts with once built. */
@Suppress("FunctionName")
fun StyleStartup(owner: StyleKeyboardScreenViewModel, completion: Any?): suspend CoroutineScope.() -> Unit = {}

/** The theme list's states of the settings (none: its source is not in the tree). */
fun SettingsHolder.themeListFlow(): Flow<ThemeListState> = emptyFlow()
