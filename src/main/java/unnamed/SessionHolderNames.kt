package unnamed

/** The configuration a session's keyboard model is built from; SessionHolder reads none of its members. */
interface ModelConfig

/** The session request a SessionHolder keeps; nothing reads its members. */
interface SessionRequest

/**
 * The keyboard model SessionHolder extends: it keeps the configuration it was built from (the
 * build's `KeyboardModel` is the final key layout, another class).
 */
open class SessionKeyboardModel(@JvmField val config: ModelConfig)
