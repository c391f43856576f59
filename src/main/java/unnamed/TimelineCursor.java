/*
 * Tracks one period id string for a PlaybackSessions owner, together with a window index, a
 * requested sequence number and an optional ad PeriodId. updatePeriodIndex remaps the window index
 * to a new timeline, using the owner's window and period objects in the timeline calls, and
 * reports whether the cursor still applies. canReuse compares a PlaybackEvent's period with the
 * stored position.
 */
package unnamed;

import androidx.media3.common.Timeline;

public final class TimelineCursor {
   public boolean prepared;
   public PeriodId pendingPosition;
   public long requestedPositionUs;
   public final String periodId;
   public final PlaybackSessions owner;
   public boolean released;
   public int windowIndex;

   public TimelineCursor(PlaybackSessions owner, String periodId, int windowIndex, PeriodId position) {
      this.owner = owner;
      this.periodId = periodId;
      this.windowIndex = windowIndex;
      long sequenceNumber;
      if (position == null) {
         sequenceNumber = -1L;
      } else {
         sequenceNumber = position.sequenceNumber;
      }

      // Set to -1 when no position is given, and canReuse then treats the cursor as not matching
      // any event that carries a period id.
      this.requestedPositionUs = sequenceNumber;
      // A pending position is kept only for ad periods, so content positions leave it null.
      if (position != null && position.isAd()) {
         this.pendingPosition = position;
      }

   }

   public final boolean updatePeriodIndex(vz8 oldTimeline, vz8 newTimeline) {
      int oldIndex = this.windowIndex;
      // When the index is below oldTimeline.a(), the periods of that old window are tried in
      // order, and the first one that newTimeline.e finds gives the new window index through
      // d(...).windowIndex.
      if (oldIndex < oldTimeline.a()) {
         PlaybackSessions owner = this.owner;
         Timeline.Window window = owner.window;
         oldTimeline.b(oldIndex, window, 0L);

         int periodIndex;
         boolean found = false;
         for(periodIndex = window.firstPeriodIndex; periodIndex <= window.lastPeriodIndex; ++periodIndex) {
            int newPeriodIndex = newTimeline.e(oldTimeline.f(periodIndex));
            if (newPeriodIndex != -1) {
               oldIndex = newTimeline.d(newPeriodIndex, owner.period, false).windowIndex;
               found = true;
               break;
            }
         }

         // If no period of the old window is found in the new timeline, the cursor becomes invalid
         // with index -1.
         if (!found) {
            oldIndex = -1;
         }
      } else if (oldIndex >= newTimeline.a()) {
         oldIndex = -1;
      }

      this.windowIndex = oldIndex;
      if (oldIndex == -1) {
         return false;
      } else {
         PeriodId pending = this.pendingPosition;
         // A valid index still fails if there is a pending ad whose periodUid newTimeline.e can no
         // longer find.
         return pending == null ? true : newTimeline.e(pending.periodUid) != -1;
      }
   }

   public final boolean canReuse(PlaybackEvent mediaPeriodInfo) {
      if (mediaPeriodInfo.periodId == null) {
         // With no period id on the event, the result is simply whether the window indexes differ.
         return this.windowIndex != mediaPeriodInfo.windowIndex;
      } else {
         long requestedPositionUs = this.requestedPositionUs;
         if (requestedPositionUs == -1L) {
            return false;
         } else {
            PeriodId next = mediaPeriodInfo.periodId;
            long positionUs = next.sequenceNumber;
            // A sequence number later than the requested one is always accepted.
            if (positionUs > requestedPositionUs) {
               return true;
            } else {
               PeriodId last = this.pendingPosition;
               if (last == null) {
                  return false;
               } else {
                  vz8 timeline = mediaPeriodInfo.timeline;
                  int periodIndex = timeline.e(next.periodUid);
                  int lastPeriodIndex = timeline.e(last.periodUid);
                  // Otherwise the event must be at or after the pending ad in both sequence number
                  // and period index, and a later period index is enough on its own.
                  if (positionUs >= last.sequenceNumber && periodIndex >= lastPeriodIndex) {
                     if (periodIndex > lastPeriodIndex) {
                        return true;
                     } else if (next.isAd()) {
                        int nextAdGroupIndex = next.adGroupIndex;
                        int nextAdIndexIndex = next.adIndexInGroup;
                        int lastAdGroupIndex = last.adGroupIndex;
                        // Ad against ad in the same period: accepted for a later group, or for a
                        // later index in the same group. Example: pending group 1 index 0, event
                        // group 1 index 2 gives true, and event group 0 gives false.
                        return nextAdGroupIndex <= lastAdGroupIndex ? (nextAdGroupIndex == lastAdGroupIndex ? nextAdIndexIndex > last.adIndexInGroup : false) : true;
                     } else {
                        int nextAdGroupIndex = next.nextAdGroupIndex;
                        int lastAdGroupIndex = last.adGroupIndex;
                        // A content event is accepted when its next ad group is -1 or comes after
                        // the pending ad's group. Example: nextAdGroupIndex 3 against group 2
                        // gives true.
                        return nextAdGroupIndex == -1 || nextAdGroupIndex > lastAdGroupIndex;
                     }
                  } else {
                     return false;
                  }
               }
            }
         }
      }
   }
}
