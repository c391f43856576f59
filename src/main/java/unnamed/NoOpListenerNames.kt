package unnamed

/** A session's callbacks (the build's SessionListener is another listener). */
interface SessionEventListener {
    fun onBegin()

    fun onEnd()

    fun onEvent(session: Session?, payload: String?, messageTag: String?)

    fun onClose()

    fun onResume()

    fun onPause()
}

/** The session a SessionEventListener is told of, made by SessionFactory on its delegate. */
class Session(
    @JvmField val delegate: SessionDelegate,
    @JvmField val sessionId: String?,
    @JvmField val properties: JsonConvertible?,
    @JvmField val callback: Any?,
)
