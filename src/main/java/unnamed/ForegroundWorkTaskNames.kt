package unnamed

// The names ForegroundWorkTask's kinds 0 and 2 read that no other class of the build has.

/** Kind 0's screen-event tracker (the file's Analytics, another interface in the build). */
interface ScreenEventTracker {
    fun trackEvent(screen: String, event: String)
}

/** Kind 0's route; none of its members is read. */
interface ScreenRoute

/**
 * Kind 0's back step: the route and the callback told whether it went (the file's
 * AdRepository2.dispatch, a class of the build without it).
 */
object ScreenBackDispatch {
    // Placeholder: its body is in no file.
    @JvmStatic
    fun dispatch(repository: ThemeRepository, route: ScreenRoute, onDone: BooleanCallback) {}
}

/** The foreground service's notify action, which kind 2's intent carries. */
object ForegroundIntents {
    const val ACTION_LABEL = "ACTION_NOTIFY"
}
