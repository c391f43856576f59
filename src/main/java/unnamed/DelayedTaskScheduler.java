/*
 * Throttles a job that works on the newest EncodedImage. swapHandle stores a clone of the latest
 * image with its status flags. scheduleIfAllowed starts a run or marks one as pending, and
 * requestRun either reschedules a pending run or sets state back to 1. The state, current image,
 * mode and timestamps are shared and read or written only under synchronized(this). Delays are
 * computed inside the lock, but the task is scheduled outside it.
 */
package unnamed;

import android.os.SystemClock;

import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.BaseConsumer;
import com.facebook.imagepipeline.producers.JobScheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler {
    public final ExecutorService executor;
    public final JobScheduler.JobRunnable config;
    public final RunnableTask immediateTask;
    public final RunnableTask delayedTask;
    public EncodedImage current;
    public int mode;
    public int state;
    public long lastScheduledMillis;
    public long lastRunMillis;

    public DelayedTaskScheduler(ExecutorService executorService, JobScheduler.JobRunnable schedulerConfig) {
        this.executor = executorService;
        this.config = schedulerConfig;
        this.immediateTask = new RunnableTask(this, (byte) 0);
        this.delayedTask = new RunnableTask(this, (byte) 1);
        this.current = null;
        this.mode = 0;
        this.state = 1;
        this.lastScheduledMillis = 0L;
        this.lastRunMillis = 0L;
    }

    /**
     * An input is worth processing when its status marks it as last, when it carries flag 4, or
     * when the image itself is valid.
     */
    public static boolean shouldProcess(EncodedImage handle, int status) {
        return BaseConsumer.isLast(status) || BaseConsumer.statusHasFlag(status, 4) || EncodedImage.isValid(handle);
    }

    /**
     * A positive delay goes to a single-thread scheduler that is created on first use and kept in
     * a static field; zero or negative delays run delayedTask on the calling thread.
     */
    public final void scheduleAfter(long delay) {
        RunnableTask task;
        task = this.delayedTask;
        if (delay > 0) {
            ScheduledExecutorService scheduler =
                PurchaseUi.scheduledExecutor;
            if (scheduler == null) {
                scheduler = Executors.newSingleThreadScheduledExecutor();
                PurchaseUi.scheduledExecutor = scheduler;
            }
            scheduler.schedule(task, delay, TimeUnit.MILLISECONDS);
        } else {
            task.run();
        }
    }

    /**
     * State 4 turns into a newly scheduled run with state 2; any other state becomes 1.
     */
    public final void requestRun() {
        long now = SystemClock.uptimeMillis();
        long delay = 0L;
        boolean run = false;
        synchronized (this) {
            if (this.state == 4) {
                // Start no earlier than 100 ms after the last run.
                delay = Math.max(this.lastRunMillis + 100L, now);
                lastScheduledMillis = now;
                this.state = 2;
                run = true;
            } else {
                this.state = 1;
            }
        }
        if (run) {
            scheduleAfter(delay - now);
        }
    }

    public final void scheduleIfAllowed() {
        long now = SystemClock.uptimeMillis();
        long delay = 0L;
        boolean run = false;
        synchronized (this) {
            // Returns early, with no state change, when the stored image and mode are not worth
            // processing.
            if (!shouldProcess(this.current, this.mode)) {
                return;
            }
            int x = PanelTypeMapper.ordinalOf(this.state);
            if (x == 0) {
                // Start no earlier than 100 ms after the last run.
                delay = Math.max(this.lastRunMillis + 100L, now);
                lastScheduledMillis = now;
                this.state = 2;
                run = true;
            } else if (x == 2) {
                // When a run is already under way, the request is only recorded as state 4, so
                // requestRun can pick it up later.
                this.state = 4;
            }
        }
        if (run) {
            scheduleAfter(delay - now);
        }
    }

    /**
     * Returns false and leaves the stored image untouched when the new input fails shouldProcess.
     */
    public final boolean swapHandle(EncodedImage newHandle, int mode) {
        if (!DelayedTaskScheduler.shouldProcess(newHandle, mode)) {
            return false;
        }
        EncodedImage old;
        synchronized (this) {
            old = this.current;
            this.current = EncodedImage.cloneOrNull(newHandle);
            this.mode = mode;
        }
        // The replaced image is closed after the lock is released, so closing never runs while the
        // lock is held.
        EncodedImage.closeSafely(old);
        return true;
    }
}
