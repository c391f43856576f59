package unnamed

import android.os.ConditionVariable

// The types `GuardedWrapper` names (media3's player wrapper, whose player it waits for): only the
// members it calls.

/** The gate callers wait at until the wrapper's constructor has made its delegate (a ConditionVariable). */
class ConstructionGate : ConditionVariable()

/** The player's current configuration as the wrapper hands it on. */
class ConfigPayload

/** The player the wrapper delegates to; its body is in no file. */
class WrappedCore(@JvmField val source: PaletteSource?, @JvmField val wrapper: GuardedWrapper?) {
    // Placeholder: its body is in no file.
    fun getItemCount(): Int = 0

    // Placeholder: its body is in no file.
    fun fetchStartTime(): Long = 0L

    // Placeholder: its body is in no file.
    fun fetchEndTime(): Long = 0L

    // Placeholder: its body is in no file.
    fun getTimeoutMillis(): Long = 0L

    // Placeholder: its body is in no file.
    fun reset() {}

    // Placeholder: its body is in no file.
    fun scheduleAt(time: Long, index: Int) {}

    // Placeholder: its body is in no file.
    fun getMaxSize(): Int = 0

    // Placeholder: its body is in no file.
    fun getMinSize(): Int = 0

    // Placeholder: its body is in no file.
    fun isClosed(): Boolean = false

    // Placeholder: its body is in no file.
    fun getConfigPayload(): ConfigPayload? = null

    // Placeholder: its body is in no file.
    fun getRequestQueue(): Timeline? = null

    // Placeholder: its body is in no file.
    fun getCapacity(): Int = 0

    // Placeholder: its body is in no file.
    fun getOffset(): Int = 0

    // Placeholder: its body is in no file.
    fun getStartTime(): Long = 0L

    // Placeholder: its body is in no file.
    fun getEndTime(): Long = 0L

    // Placeholder: its body is in no file.
    fun isReady(): Boolean = false

    // Placeholder: its body is in no file.
    fun getPriority(): Int = 0
}
