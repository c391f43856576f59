/*
 * Pairs a fixed key with the Timeline read from a source at construction. Reassigning the source's
 * field later leaves config unchanged.
 */
package unnamed;

public final class BoundValue implements TimelineHolder {
   public final Object key;
   public Timeline config;

   public BoundValue(Object key, TimelineSource source) {
      this.key = key;
      this.config = source.timeline;
   }

   @Override
   public Object getKey() {
      return this.key;
   }

   @Override
   public Timeline getTimeline() {
      return this.config;
   }
}
