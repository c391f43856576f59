/*
 * Wraps a Media3 Timeline and hides two identifiers: a window whose uid equals overriddenWindowUid
 * is reported with Window.SINGLE_WINDOW_UID, and a period whose uid equals overriddenPeriodUid is
 * reported as the shared placeholderUid. getIndexOfPeriod maps the placeholder back to the real
 * period uid, so lookups by the reported uid still reach the wrapped timeline.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Period;
import androidx.media3.exoplayer.source.ForwardingTimeline;

import java.util.Objects;

public final class UidOverridingTimeline extends ForwardingTimeline {
    /**
     * One Object shared by every instance and compared by identity, so only this exact reference
     * is translated back.
     */
    public static final Object placeholderUid = new Object();
    public final Object overriddenWindowUid;
    public final Object overriddenPeriodUid;

    public UidOverridingTimeline(Timeline timeline,
                                 Object obj, Object obj2) {
        super(timeline);
        this.overriddenWindowUid = obj;
        this.overriddenPeriodUid = obj2;
    }

    @Override
    public final Timeline.Window getWindow(int i, Timeline.Window window, long j) {
        this.timeline.getWindow(i, window, j);
        if (Objects.equals(window.uid, this.overriddenWindowUid)) {
            window.uid = Timeline.Window.SINGLE_WINDOW_UID;
        }
        return window;
    }

    @Override
    public final Period getPeriod(int i, Period period, boolean z) {
        this.timeline.getPeriod(i, period, z);
        // The period uid is replaced only when z asks for ids to be set; with z false the period
        // is returned as the wrapped timeline filled it.
        if (Objects.equals(period.uid, this.overriddenPeriodUid) && z) {
            period.uid = placeholderUid;
        }
        return period;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // If overriddenPeriodUid is null the placeholder is passed through unchanged to the
        // wrapped timeline.
        if (placeholderUid == obj) {
            Object obj2 = this.overriddenPeriodUid;
            if (obj2 != null) {
                obj = obj2;
            }
        }
        return this.timeline.getIndexOfPeriod(obj);
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        Object uidOfPeriod = this.timeline.getUidOfPeriod(i);
        if (Objects.equals(uidOfPeriod, this.overriddenPeriodUid)) {
            return placeholderUid;
        }
        return uidOfPeriod;
    }
}
