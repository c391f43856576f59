// Stand-in for the analytics SDK's connector parts that EventForwarder (its event listener) uses:
// the listener it is, its two targets (a relay of every event not reserved, a filter of the
// registered event names) and their sink, and the connector's reserved and renamed event names.
// The analytics SDK is not in the build, so the name lists are empty and nothing is connected.
package unnamed

import android.os.Bundle

/** Told of each event the analytics SDK logs: its time, parameters, origin and name. */
interface AnalyticsEventListener {
    fun onEvent(eventTimestamp: Long, eventParams: Bundle?, origin: String?, eventName: String?)
}

/** Where a listener's target hands the events on to, with their kind. */
interface BundleSink {
    fun send(kind: Int, data: Bundle)
}

/** The target of a relaying listener: its sink. */
class EventRelay(@JvmField val sink: Any?)

/** The target of a filtering listener: the event names it hands on and its sink. */
class EventNameFilter(@JvmField val eventNames: Any?, @JvmField val sink: Any?)

/** A set of event names. */
class NameSet(private val names: Set<String?>) {
    fun contains(name: String?): Boolean = name in names
}

/** The event names the connector keeps to the analytics SDK itself. */
object ReservedEvents {
    // Placeholder: its value is in no file.
    @JvmField val names = NameSet(emptySet())
}

/** The connector's renamed events: a name of [sourceNames] stands for the one of [targetNames] at its index. */
object EventNames {
    // Placeholder: its value is in no file.
    @JvmField val sourceNames: Array<String> = emptyArray()

    // Placeholder: its value is in no file.
    @JvmField val targetNames: Array<String> = emptyArray()

    /** The target name of [name], or null if it is not renamed. */
    @JvmStatic
    fun translate(name: String?, sourceNames: Array<String>, targetNames: Array<String>): String? {
        val index = sourceNames.indexOf(name)
        return if (index >= 0 && index < targetNames.size) targetNames[index] else null
    }
}
