package unnamed

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.MutableIntervalList

/**
 * ThemeCategoryModule's base: foundation's lazy layout interval content, whose intervals are the
 * module's adapter set (the build's `ListFactory` is kotlin's list builders).
 */
abstract class PagerIntervalModule : LazyLayoutIntervalContent<CallbackBinding>() {
    abstract fun getAdapterSet(): IndexedRegistry

    override val intervals: IntervalList<CallbackBinding>
        get() = getAdapterSet().list
}

/** The module's intervals: each put adds an interval of that many items (foundation's list). */
class IndexedRegistry(@JvmField val kind: Byte) {
    @JvmField
    val list = MutableIntervalList<CallbackBinding>()

    fun put(count: Int, value: CallbackBinding) {
        list.addInterval(count, value)
    }
}

/** One interval: its items' key function and their content (foundation's pager interval). */
class CallbackBinding(@JvmField val keyFunction: BooleanCallback?, @JvmField val content: Callback4) :
    LazyLayoutIntervalContent.Interval {
    @Suppress("UNCHECKED_CAST")
    override val key: ((index: Int) -> Any)?
        get() = keyFunction as ((Int) -> Any)?
}
