/*
 * Singleton LifecycleOwner backed by a LifecycleRegistry. Its onResume dispatches ON_RESUME only
 * on the first transition of the resumed counter from zero to one while a resume is pending. On
 * later such transitions, it cancels any pending pause action posted on the handler instead of
 * dispatching the event.
 */
package unnamed;

import android.os.Handler;

public final class ResumeLifecycleOwner implements androidx.lifecycle.LifecycleOwner {
    public static final ResumeLifecycleOwner INSTANCE = new ResumeLifecycleOwner();
    public Handler handler;
    public int startedCount;
    public int resumedCount;
    public boolean pendingResume = true;
    public boolean isResumed = true;
    public final androidx.lifecycle.LifecycleRegistry registry = new androidx.lifecycle.LifecycleRegistry(this);
    public final DelayedAction pauseRunnable = new DelayedAction(this, (byte) 20);
    public final DelayedAction delayedRunnable = new DelayedAction(this, (byte) 15);

    public final void onResume() {
        // The counter is incremented on every call, but only the step from 0 to 1 runs the body. A
        // second call that reaches 2 does nothing.
        if(++this.resumedCount == 1) {
            // pendingResume starts true, so the very first resume dispatches ON_RESUME and clears
            // the flag.
            if(this.pendingResume) {
                this.registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                this.pendingResume = false;
                return;
            }
            Handler currentHandler = this.handler;
            // The handler must be set before a non-first resume, or this getClass() call throws
            // NullPointerException.
            currentHandler.getClass();
            currentHandler.removeCallbacks(this.pauseRunnable);
        }
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        return this.registry;
    }
}
