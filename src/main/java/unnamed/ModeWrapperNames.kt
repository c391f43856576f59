package unnamed

/**
 * What a ModeWrapper's handler is handed with its context: a request's context, which loggers
 * read by its request, id and caller context, and whether it is a prefetch.
 */
abstract class Options(
    @JvmField val request: Any?,
    @JvmField val requestId: String?,
    @JvmField val callerContext: Any?,
) {
    abstract fun isPrefetch(): Boolean
}

/** The context a Handler2 handles in. */
interface Context2

/** Handles a context with its options. */
interface Handler2 {
    fun handle(context: Context2?, options: Options?)
}

/** A context with the mode (0, 1 or 2) a ModeWrapper hands it on in. */
class ModeContext(@JvmField val context: Context2?, @JvmField val mode: Byte) : Context2
