/*
 * Immutable pair of a count and a millisecond timestamp; the constructor takes the timestamp
 * first.
 */
package unnamed;

public final class CountAtTime {
   public final int count;
   public final long timestampMillis;

   public CountAtTime(long timestampMillis, int count) {
      this.count = count;
      this.timestampMillis = timestampMillis;
   }
}
