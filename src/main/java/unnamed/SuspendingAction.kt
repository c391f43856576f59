/*
 * Packs six small suspend actions into one two-argument lambda, picked by kind. They load a local
 * theme when the stored version is stale, move a navigator one step on, scroll a pager, dispatch
 * an index action, collect sticker pages on a background dispatcher, or show a buffering indicator
 * after a delay. invoke builds a fresh copy through create and runs it at once. The started flag
 * tells invokeSuspend whether this is the first entry or a resume, so a resume only checks the
 * result before finishing.
 */
package unnamed

import android.content.SharedPreferences
import android.util.Log
import com.android.inputmethod.keyboard.sticker.StickerKeyboardView
import com.android.inputmethod.latin.settings.Settings
import com.giphy.sdk.ui.views.VideoBufferingIndicator
import kotlinx.coroutines.CoroutineScope as CoroutineScopeRef
import unnamed.DispatcherPool as DispatcherSet
import unnamed.FailureResult as FailureOutcome
import unnamed.FlowCollectorTask as FlowBuilderBlock
import unnamed.LoadedUiState as SuccessOutcome
import unnamed.LocalThemePreferences as ThemePreferences
import unnamed.ResultBase as ThemeOutcome
import unnamed.StickerLoaderTask as StickerFetchBlock
import unnamed.SuspendCalls as ActionDispatcher
import unnamed.SuspendLambda as SuspendBlock

class SuspendingAction : SuspendBlock, TwoArgFunction {
    /**
     * False on the first entry and set just before each suspending call, so true means the call is
     * resuming.
     */
    @JvmField
    var started: Boolean = false

    @JvmField
    val kind: Byte

    @JvmField
    val action: Any?

    @JvmField
    var value: Int

    constructor(action: Any?, value: Int, frame: CoroutineFrame?, kind: Byte) : super(2, frame) {
        this.kind = kind
        this.action = action
        this.value = value
    }

    /**
     * Builds a kind 0 action whose value starts at 0 and is filled in by invokeSuspend.
     */
    constructor(loader: LocalThemeLoader, frame: CoroutineFrame?) : super(2, frame) {
        this.kind = 0
        this.action = loader
        this.value = 0
    }

    /**
     * Copies action, value and kind into a new instance with started false; every kind of 5 or
     * more maps to the indicator action.
     */
    override fun create(frame: CoroutineFrame?, input: Any?): CoroutineFrame? {
        val target = action
        return when (kind.toInt()) {
            0 -> SuspendingAction(target as LocalThemeLoader, frame)
            1 -> SuspendingAction(target as StepNavigator, value, frame, 1)
            2 -> SuspendingAction(target as PagedScreen, value, frame, 2)
            3 -> SuspendingAction(target as ActionDispatcher, value, frame, 3)
            4 -> SuspendingAction(target as StickerKeyboardView, value, frame, 4)
            else -> SuspendingAction(target as VideoBufferingIndicator, value, frame, 5)
        }
    }

    override fun invoke(scope: Any?, frame: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val coroutineScope = scope as CoroutineScopeRef
        val continuation = frame as CoroutineFrame
        return when (kind.toInt()) {
            0 -> (create(continuation, coroutineScope) as SuspendingAction).invokeSuspend(unit)
            1 -> (create(continuation, coroutineScope) as SuspendingAction).invokeSuspend(unit)
            2 -> (create(continuation, coroutineScope) as SuspendingAction).invokeSuspend(unit)
            3 -> (create(continuation, coroutineScope) as SuspendingAction).invokeSuspend(unit)
            4 -> (create(continuation, coroutineScope) as SuspendingAction).invokeSuspend(unit)
            else -> (create(continuation, coroutineScope) as SuspendingAction).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = UnitValue.INSTANCE
        val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
        val target = action
        when (kind.toInt()) {
            0 -> {
                val loader = target as LocalThemeLoader
                val preferences = loader.preferences
                var outcome = result
                val version: Int
                // On resume the version comes from value, because locals do not survive the
                // suspension.
                if (started) {
                    version = value
                    ResultChecks.throwIfFailure(outcome)
                } else {
                    ResultChecks.throwIfFailure(outcome)
                    val sharedPreferences = preferences.sharedPreferences
                    val settingsFlag = Settings.H
                    // A missing key reads as -1. When the stored version equals the latest,
                    // success is returned without loading or writing anything.
                    val currentVersion = sharedPreferences.getInt("theme_version", -1)
                    version = LocalThemeLoader.LATEST_VERSION
                    Log.d("debugLocalTheme", "currentVersion=$currentVersion, latestVersion=$version")
                    if (currentVersion == version) {
                        return SuccessOutcome(true)
                    }
                    // The version is saved before suspending so that the resume path can write it
                    // once loading completes.
                    value = version
                    started = true
                    outcome = loader.loadLocalTheme(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return handleThemeResult(outcome, preferences, version)
            }

            1 -> {
                if (started) {
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val navigator = target as StepNavigator
                    // Moves to the step after value, so a value of 2 calls goTo(3).
                    val step = value + 1
                    started = true
                    if (navigator.goTo(step, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            2 -> {
                if (started) {
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val pager = (target as PagedScreen).pager
                    val index = value
                    started = true
                    if (pager.scrollTo(index, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            3 -> {
                if (started) {
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val dispatcher = target as ActionDispatcher
                    val indexAction = IndexAction(value)
                    started = true
                    // dispatch is a plain call, so this kind finishes and returns Unit in one
                    // pass.
                    dispatcher.dispatch(indexAction)
                    if (unit === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            4 -> {
                val stickerKeyboardView = target as StickerKeyboardView
                if (started) {
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val repository = stickerKeyboardView.mStickerRepository
                    // Wraps the sticker fetch in a flow, moves it onto the background dispatcher
                    // and collects it into a collector bound to this view and index; the method
                    // returns suspended whenever collect suspends.
                    val fetch = StickerFetchBlock(2, null, repository)
                    val builder = FlowBuilderBlock(12, null, fetch)
                    val flow = BlockFlow(builder, 15)
                    val primary = DispatcherHolder.primary
                    val stream = FlowOps.switchContext(flow, DispatcherSet.background)
                    val index = value
                    val collector = StickerPageCollector(stickerKeyboardView, index, 1)
                    started = true
                    if (stream.collect(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            else -> {
                val indicator = target as VideoBufferingIndicator
                if (started) {
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    started = true
                    // After a 500 ms delay the indicator is handled only if it is still visible at
                    // that point.
                    if (Delays.delay(500L, this) === suspended) {
                        return suspended
                    }
                }
                showIndicatorIfNeeded(indicator)
                return unit
            }
        }
    }

    private fun showIndicatorIfNeeded(videoBufferingIndicator: VideoBufferingIndicator) {
        // Only a visible indicator gets value passed on and its color animation started.
        if (videoBufferingIndicator.visible) {
            VideoBufferingIndicator.a(
                videoBufferingIndicator,
                value
            )
            val indicatorAnimationDrawable = videoBufferingIndicator.colorAnimation
            indicatorAnimationDrawable.start()
        }
    }

    /**
     * A success outcome writes the version under theme_version with apply, which saves
     * asynchronously, and returns a new success. Any other outcome must be a FailureOutcome, whose
     * exception is wrapped in a new failure.
     */
    private fun handleThemeResult(localThemeResult: Any?, preferenceManager: ThemePreferences, version: Int): Any {
        val outcome = localThemeResult as ThemeOutcome?
        val sharedPreferences: SharedPreferences
        if (outcome is SuccessOutcome) {
            sharedPreferences = preferenceManager.sharedPreferences
            val settingsFlag = Settings.H
            val editor = sharedPreferences.edit()
            editor.putInt("theme_version", version)
            editor.apply()
            return SuccessOutcome(true)
        }
        val exception = (outcome as FailureOutcome).exception
        return FailureOutcome(exception)
    }
}
