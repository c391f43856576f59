package unnamed

import android.content.Context

/** Reads a measurement flag's current value (FlagCache's supplier). */
fun interface FlagReader {
    fun read(): Any?
}

/** Whether the caller is on the main thread, where FlagCache reads no flag. */
object ThreadChecker {
    @JvmStatic fun isMainThread(): Boolean = MainThreadGuard.getInstance().isMainThread()
}

/**
 * The analytics SDK's context that FlagCache reads flags in (the build's ErrorReporter is a log
 * callback): the stand-in sets none, so a flag is its default.
 */
object MeasurementContext {
    @JvmField var appContext: Context? = null
}

/** Every FlagCache a refresh re-reads (the build's FlagRegistry holds the ads SDK's flags). */
object MeasurementFlagRegistry {
    @JvmField val allFlags: MutableList<FlagCache> = ArrayList()
}
