/*
 * Immutable value pairing a persisted event's id with its transport context and event; equals,
 * hashCode and toString all use exactly these three fields.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;

public final class PersistedEvent {
   public final EventInternal event;
   public final long eventId;
   public final TransportContext transportContext;

   public PersistedEvent(long eventId, TransportContext transportContext, EventInternal event) {
      this.eventId = eventId;
      this.transportContext = transportContext;
      this.event = event;
   }

   @Override
   public final boolean equals(Object object) {
      boolean result;
      if(object == this) {
         result = true;
      } else {
         PersistedEvent other;
         if(object instanceof PersistedEvent) {
            other = (PersistedEvent)object;
            // Equal only when the id matches and both context and event are equal; the fields are
            // expected non-null, since equals is called on them.
            if(this.eventId == other.eventId && this.transportContext.equals(other.transportContext) && this.event.equals(other.event)) {
               result = true;
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      long id = this.eventId;
      // Folds the 64-bit id into an int by XOR of its halves, then mixes each field in with
      // multiplier 1000003; for eventId 1 the first term is 1 ^ 1000003 = 1000002.
      return (((int)(id ^ id >>> 32) ^ 1000003) * 1000003 ^ this.transportContext.hashCode()) * 1000003 ^ this.event.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PersistedEvent{id=");
      builder.append(this.eventId);
      builder.append(", transportContext=");
      builder.append(this.transportContext);
      builder.append(", event=");
      builder.append(this.event);
      builder.append("}");
      return builder.toString();
   }
}
