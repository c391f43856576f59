package unnamed

import android.content.SharedPreferences
import com.android.inputmethod.keyboard.sticker.StickerKeyboardView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The names SuspendingAction.kt and ViewModelLoadBlock.kt use. The blocks' owners that are in no
 * file (the local theme loader and the view model holding it, the step navigator, the paged
 * screen) are interfaces of the members the blocks read; nothing in the tree implements them.
 */

/** SuspendingAction kind 0's loader of the bundled theme: its preferences and the load. */
interface LocalThemeLoader {
    val preferences: LocalThemePreferences

    /** Loads the bundled theme: its outcome (LoadedUiState or FailureResult), or the suspend marker. */
    fun loadLocalTheme(frame: CoroutineFrame): Any?

    companion object {
        // Placeholder: its value is in no file.
        const val LATEST_VERSION: Int = 0
    }
}

/** The preferences the local theme's version ("theme_version") is kept in. */
interface LocalThemePreferences {
    val sharedPreferences: SharedPreferences
}

/** SuspendingAction kind 1's navigator: goes to a step, suspending until it is there. */
interface StepNavigator {
    fun goTo(step: Int, frame: CoroutineFrame): Any?
}

/** SuspendingAction kind 2's screen, whose pager scrolls to a page. */
interface PagedScreen {
    val pager: PagedScreenPager
}

interface PagedScreenPager {
    fun scrollTo(index: Int, frame: CoroutineFrame): Any?
}

/** SuspendingAction kind 3: the DIY view model takes an intent (SuspendCalls.submitIntent). */
fun SuspendCalls.dispatch(intent: Any?) = SuspendCalls.submitIntent(this, intent)

/** The main dispatcher under another name (SuspendingAction kind 4 reads it). */
val DispatcherHolder.primary: CoroutineDispatcher
    get() = dispatcher

/** flowOn under another name. */
fun FlowOps.switchContext(flow: Flow<Any?>, dispatcher: CoroutineDispatcher): Flow<Any?> = dispatchOn(flow, dispatcher)

/**
 * SuspendingAction kind 4's collector of the sticker extraction's states: StickerExtractionHandler
 * of the same variant as a flow collector.
 */
class StickerPageCollector(view: StickerKeyboardView, version: Int, kind: Int) : FlowCollector<Any?> {
    private val handler = StickerExtractionHandler(view, version, kind.toByte())

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { handler.emit(value, it) }
    }
}

/** The view model ViewModelLoadBlock works for: its local theme loader and its store. */
interface ViewModelOwner {
    val themeRepository: LocalThemeLoader
    val store: ViewModelOwnerStore
}

interface ViewModelOwnerStore {
    fun data(): Flow<Any?>
}

/** A flow's first value, with the caller's continuation. */
object FlowValues {
    @JvmStatic
    fun first(flow: Flow<Any?>, continuation: Continuation<Any?>): Any? = AsyncHelpers.firstValue(flow, continuation)
}
