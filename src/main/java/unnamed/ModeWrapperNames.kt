package unnamed

/** What a ModeWrapper's handler is handed with its context. */
interface Options

/** The context a Handler2 handles in. */
interface Context2

/** Handles a context with its options. */
interface Handler2 {
    fun handle(context: Context2?, options: Options?)
}

/** A context with the mode (0, 1 or 2) a ModeWrapper hands it on in. */
class ModeContext(@JvmField val context: Context2?, @JvmField val mode: Byte) : Context2
