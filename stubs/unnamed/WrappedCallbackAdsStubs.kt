// Stand-ins for the ads SDK internals `WrappedCallback` names: its log, its flags (each read gives
// the flag's default, as with no served config), and the signals query's stats.
package unnamed

import android.util.Log
import java.util.regex.Pattern

object AdLog {
    private const val TAG = "Ads"

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun errorWithCause(message: String, cause: Throwable) {
        Log.e(TAG, message, cause)
    }
}

class FlagDefinition(@JvmField val defaultValue: Any?)

object AdFlags {
    // Placeholder: its value is in no file.
    @JvmField val RECORD_QUERY_STATS = FlagDefinition(false)
}

class AdFlagStore {
    fun read(flag: FlagDefinition): Any? = flag.defaultValue
}

object SignalsAdConfig {
    @JvmField val flags = AdFlagStore()
}

class QueryStats(@JvmField val statusCode: Int, @JvmField val elapsedTime: Long)

class QueryStatsResult(@JvmField val result: Any?)

class QueryStatsPair(@JvmField val callback: QueryStatsResult)

class QueryStatsHolder {
    @JvmField val statusLock = Any()
    @JvmField var lastStatusCode = 0
    @JvmField val timeLock = Any()
    @JvmField var lastElapsedTime = 0L
}

class SignalsQueryTracker(@JvmField val stats: QueryStatsHolder) {
    companion object {
        // Placeholder: its value is in no file (this pattern matches nothing).
        @JvmField val STATUS_PATTERN: Pattern = Pattern.compile("(?!)")
    }
}
