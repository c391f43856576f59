package unnamed

// The types ViewModelSuspendLambda's bodies read. The reducers (kinds 1 to 8) hold an event's
// handler; their own bodies are not in the tree, so each hands the state to that handler, which
// must itself be the reducer (an ItemTransformer), as ScanStep applies it.

class IntentHandler(@JvmField val handler: Any?) : ItemTransformer {
    override fun transform(diyThemeViewState: DiyThemeViewState): DiyThemeViewState =
        (handler as ItemTransformer).transform(diyThemeViewState)
}

class LoadHandler(@JvmField val handler: Any?) : ItemTransformer {
    override fun transform(diyThemeViewState: DiyThemeViewState): DiyThemeViewState =
        (handler as ItemTransformer).transform(diyThemeViewState)
}

class RefreshHandler(@JvmField val handler: Any?) : ItemTransformer {
    override fun transform(diyThemeViewState: DiyThemeViewState): DiyThemeViewState =
        (handler as ItemTransformer).transform(diyThemeViewState)
}

class SelectHandler(@JvmField val decoration: Any?, @JvmField val handler: Any?) : ItemTransformer {
    override fun transform(diyThemeViewState: DiyThemeViewState): DiyThemeViewState =
        (handler as ItemTransformer).transform(diyThemeViewState)
}

class DismissHandler(@JvmField val handler: Any?) : ItemTransformer {
    override fun transform(diyThemeViewState: DiyThemeViewState): DiyThemeViewState =
        (handler as ItemTransformer).transform(diyThemeViewState)
}

class ToggleHandler(@JvmField val handler: Any?) : ItemTransformer {
    override fun transform(diyThemeViewState: DiyThemeViewState): DiyThemeViewState =
        (handler as ItemTransformer).transform(diyThemeViewState)
}

class SubmitHandler(@JvmField val handler: Any?) : ItemTransformer {
    override fun transform(diyThemeViewState: DiyThemeViewState): DiyThemeViewState =
        (handler as ItemTransformer).transform(diyThemeViewState)
}

class CancelHandler(@JvmField val handler: Any?) : ItemTransformer {
    override fun transform(diyThemeViewState: DiyThemeViewState): DiyThemeViewState =
        (handler as ItemTransformer).transform(diyThemeViewState)
}

/** A state of the stored screen data; ScreenEffectNavigate is the one that navigates away (kind 9). */
interface DataStoreState

open class ScreenEffectNavigate @JvmOverloads constructor(@JvmField val error: Throwable? = null) : DataStoreState

/** An intent of the main screen (kind 10 logs it). */
interface MainIntent

/** The style screen's state (kind 16 logs it). */
interface StyleScreenState

/** A start state; only START counts as not started yet (kind 14). */
enum class StartupState { START }
