package unnamed;

import android.os.Handler;

public final class ResumeLifecycleOwner implements ThemeDownloadRequest {
    public static final ResumeLifecycleOwner INSTANCE = new ResumeLifecycleOwner();
    public Handler handler;
    public int startedCount;
    public int resumedCount;
    public boolean pendingResume = true;
    public boolean isResumed = true;
    public final uz3 registry = new uz3(this, true);
    public final DelayedAction pauseRunnable = new DelayedAction(this, (byte) 20);
    public final DelayedTask delayedRunnable = new DelayedTask(this, (byte) 15);

    public final void onResume() {
        if(++this.resumedCount == 1) {
            if(this.pendingResume) {
                this.registry.e(LifecycleEvent.ON_RESUME);
                this.pendingResume = false;
                return;
            }
            Handler currentHandler = this.handler;
            currentHandler.getClass();
            currentHandler.removeCallbacks(this.pauseRunnable);
        }
    }

    @Override
    public final LifecycleHandle getLifecycle() {
        return this.registry;
    }
}
