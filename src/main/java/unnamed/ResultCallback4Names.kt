package unnamed

/** The channel ResultCallback4's kind 0 signals with Unit. */
interface OutputChannel {
    fun send(value: Any?)
}

/** The keyboard session ResultCallback4's kind 0 reads its recorder channel from. */
class KeyboardSession {
    // Placeholder: its value is in no file.
    fun getRecorderChannel(): OutputChannel? = null
}
