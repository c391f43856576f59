package unnamed

/** What StateCollectorContinuation reads: the store of one on/off flag. */
class StateRepository(@JvmField val flagStore: EnabledFlagStore)

interface EnabledFlagStore {
    fun isEnabled(): Boolean
}

interface StateEvent

/** Kind 1's answers for the flag's two values. */
object EnabledState

object DisabledState
