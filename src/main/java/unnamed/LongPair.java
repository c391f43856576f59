/*
 * Mutable start and end times; nothing enforces any order between them.
 */
package unnamed;

public final class LongPair {
    public long startTime;
    public long endTime;
}
