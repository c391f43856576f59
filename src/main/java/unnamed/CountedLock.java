/*
 * Pairs a reentrant lock with a plain integer counter.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class CountedLock {
   public int count;
   public final ReentrantLock lock = new ReentrantLock();
}
