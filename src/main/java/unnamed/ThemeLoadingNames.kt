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
