package unnamed

import androidx.media3.common.Timeline

// The names TimelineCursor (media3's playback-session descriptor) gives media3's timeline, its
// media period id, the session manager's scratch window and period, and an event's time.

/** media3's timeline under its short names: window count, window, period, period index and uid. */
abstract class vz8 : Timeline() {
    fun a(): Int = windowCount

    fun b(windowIndex: Int, window: Timeline.Window, defaultPositionProjectionUs: Long): Timeline.Window =
        getWindow(windowIndex, window, defaultPositionProjectionUs)

    fun d(periodIndex: Int, period: Timeline.Period, setIds: Boolean): Timeline.Period =
        getPeriod(periodIndex, period, setIds)

    fun e(uid: Any): Int = getIndexOfPeriod(uid)

    fun f(periodIndex: Int): Any = getUidOfPeriod(periodIndex)
}

/** A media period's id: its period uid, window sequence number and ad indices (-1: none). */
class PeriodId(
    @JvmField val periodUid: Any,
    @JvmField val sequenceNumber: Long,
    @JvmField val adGroupIndex: Int,
    @JvmField val adIndexInGroup: Int,
    @JvmField val nextAdGroupIndex: Int,
) {
    fun isAd(): Boolean = adGroupIndex != -1
}

/** The session manager's scratch window and period that a cursor reads timelines into. */
class PlaybackSessions {
    @JvmField val window = Timeline.Window()
    @JvmField val period = Timeline.Period()
}

/** An event's time: its timeline, window index and media period id (null outside a period). */
class PlaybackEvent(@JvmField val timeline: vz8, @JvmField val windowIndex: Int, @JvmField val periodId: PeriodId?)
