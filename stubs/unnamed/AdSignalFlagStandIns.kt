package unnamed

/*
 * Stands in for the Google Mobile Ads SDK's flag runtime that SortedSignalList reads its signals
 * and experiment ids from: a flag (FlagSpec, a string flag StringFlag) and the reader of the flags'
 * current values (FlagRuntime). No flag service is reached: every flag reads its default value.
 */

/** A flag of the SDK: its key and its default value. */
open class FlagSpec(@JvmField val key: String, @JvmField val defaultValue: Any?)

/** A string flag: its source, its default value and its key. */
class StringFlag(@JvmField val source: Int, defaultValue: String, key: String) : FlagSpec(key, defaultValue)

/** Reads a flag's current value. */
class SignalFlagReader {
    fun read(flag: FlagSpec): Any? = flag.defaultValue
}

/** The SDK's flag runtime and its reader. */
object FlagRuntime {
    @JvmField val flagReader = SignalFlagReader()
}

/** The experiment-id flags SortedSignalList appends to its default signals. */
object ExperimentIdFlags {
    // Placeholder: their keys and values are in no file.
    @JvmField val experimentId1 = StringFlag(0, "", "")
    @JvmField val experimentId2 = StringFlag(0, "", "")
    @JvmField val experimentId3 = StringFlag(0, "", "")
    @JvmField val experimentId4 = StringFlag(0, "", "")
    @JvmField val experimentId5 = StringFlag(0, "", "")
    @JvmField val experimentId6 = StringFlag(0, "", "")
    @JvmField val experimentId7 = StringFlag(0, "", "")
    @JvmField val experimentId8 = StringFlag(0, "", "")
    @JvmField val experimentId9 = StringFlag(0, "", "")
    @JvmField val experimentId10 = StringFlag(0, "", "")
    @JvmField val experimentId11 = StringFlag(0, "", "")
    @JvmField val experimentId12 = StringFlag(0, "", "")
    @JvmField val experimentId13 = StringFlag(0, "", "")
    @JvmField val experimentId14 = StringFlag(0, "", "")
    @JvmField val experimentId15 = StringFlag(0, "", "")
    @JvmField val experimentId16 = StringFlag(0, "", "")
    @JvmField val experimentId17 = StringFlag(0, "", "")
    @JvmField val experimentId18 = StringFlag(0, "", "")
    @JvmField val experimentId19 = StringFlag(0, "", "")
    @JvmField val experimentId20 = StringFlag(0, "", "")
    @JvmField val experimentId21 = StringFlag(0, "", "")
}

/** The experiment-id flag SortedSignalList appends to all signals. */
object ExtraExperimentIdFlags {
    // Placeholder: its key and value are in no file.
    @JvmField val experimentId = StringFlag(0, "", "")
}
