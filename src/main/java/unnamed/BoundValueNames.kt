package unnamed

/** A key bound to the timeline of its source (BoundValue). */
interface TimelineHolder {
    fun getKey(): Any?

    fun getTimeline(): Timeline?
}

class Timeline

class TimelineSource(@JvmField val timeline: Timeline?)
