/*
 * Runnable that calls worker.process() while holding worker.lock, so the call never overlaps other
 * code synchronized on that lock; every mode does the same work.
 */
package unnamed;

public final class LockedTaskRunner implements Runnable {
   public final byte mode;
   public final LockedWorker target;

   public LockedTaskRunner(LockedWorker target, byte mode) {
      this.mode = mode;
      this.target = target;
   }

   private void runImpl0() {
      LockedWorker worker = this.target;
      synchronized (worker.lock) {
         worker.process();
      }
   }

   private void runImpl1() {
      LockedWorker worker = this.target;
      synchronized (worker.lock) {
         worker.process();
      }
   }

   @Override
   public final void run() {
      // Any mode other than 0 falls through to runImpl1.
      switch (this.mode) {
         case 0:
            runImpl0();
            return;
         case 1:
         default:
            runImpl1();
      }
   }
}
