package unnamed

/** The one-value holder the handler keeps its session in (set on one event, cleared on another). */
class ResultHolder2 { @JvmField var value: Any? = null; @JvmField var savedState: Any? = null }

/** What the session factory is given to build a session from; it adds no members. */
interface SessionStateHolder

/** The session kept per lifecycle; it adds no members. */
interface ThemeSession
