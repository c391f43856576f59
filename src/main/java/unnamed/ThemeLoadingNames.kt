package unnamed

// The events ThemeLoadingContinuation's kinds 2 and 9 (and ThemeLoadCoroutine) tell apart by type.

/** A theme page request: Started sets the loading flag, Target opens the target theme's page. */
open class ThemeLoadRequest

class ThemeLoadStarted : ThemeLoadRequest()

class ThemeLoadTarget(@JvmField val target: ColorSetting) : ThemeLoadRequest()

/** A theme setting's switch: Enabled sets the flag, Disabled hands "setting" to the callback. */
open class ThemeSetting

class ThemeSettingEnabled : ThemeSetting()

class ThemeSettingDisabled : ThemeSetting()

/**
 * Kind 6's state (the tree's ThemeUpdateState there; the built class of that name is the reward
 * repository's): whether the image was reset, whether it is applied, and the image.
 */
class ThemeImageState(@JvmField val reset: Boolean, @JvmField val applied: Boolean, @JvmField val image: Any?)

/** The listener root that ErrorListener and SettingsObserver extend; it adds no members. */
interface BaseListener

// The theme detail's results that ThemeLoadCoroutine stage 4 tells apart (EditorViewModel's events).

/** Test the theme: stage 4 opens testTheme on the source's current theme. */
class LightThemeMapper(@JvmField val source: EditorViewModel) : SettingsObserver

/** The theme was deleted: stage 4 runs the screen's callback (back). */
object SystemThemeMapper : SettingsObserver

/** The delete failed: stage 4 shows delete_theme_failed. */
object DarkThemeMapper : SettingsObserver

/** A message for the user: stage 4 shows it. */
class CustomThemeMapper(@JvmField val message: String) : SettingsObserver

// Stage 0's pieces (SuspendPointerHandler kind 0), named only there and in ThemeLoadCoroutine.

/** What stage 0's second gesture block reports to (SuspendPointerHandler kind 0's target, the tree's ThemeSource there); no member of it is called. */
interface StatusCallback

/** Stage 0's second child, launched beside ThemeSaveAction's drag; its body (kind 19) is not in the tree: it returns at once. */
class ThemeSaveHandler(
    @JvmField val scope: androidx.compose.ui.input.pointer.PointerInputScope,
    @JvmField val target: StatusCallback,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: kotlinx.coroutines.CoroutineScope) {
    }
}

/** The navigation options of stage 4's testTheme (kind 5); its body is not in the tree, so the options keep their defaults. */
class StateSerializer(@JvmField val kind: Byte) : (androidx.navigation.NavOptionsBuilder) -> Unit {
    override fun invoke(builder: androidx.navigation.NavOptionsBuilder) {
    }
}
