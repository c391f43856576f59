package unnamed

/** Told when the process goes to or leaves the background (Firebase's background state listener). */
fun interface BackgroundStateListener {
    fun onBackgroundStateChanged(background: Boolean)
}

/** One of an app's background listeners: the app it tells. */
class BackgroundListener(@JvmField val app: ContextHolder)

/** What an app does when the process comes to the foreground (Firebase's heart-beat controller). */
fun interface ForegroundHandler {
    fun onForeground()
}
