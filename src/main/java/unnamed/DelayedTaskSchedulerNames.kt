package unnamed

import android.os.SystemClock
import com.facebook.imagepipeline.image.EncodedImage

/**
 * The two tasks of DelayedTaskScheduler (Fresco's job scheduler). Kind 0 runs the job: it takes
 * the scheduler's handle and status (state 3, running, from then on; the run's start time kept),
 * hands them to the scheduler's job runnable if they are to be processed, releases the handle and
 * asks for the next run. Kind 1 hands kind 0 to the scheduler's executor.
 */
class RunnableTask(private val scheduler: DelayedTaskScheduler, private val kind: Byte) : Runnable {
    override fun run() {
        if (kind.toInt() == 1) {
            scheduler.executor.execute(scheduler.immediateTask)
            return
        }
        val now = SystemClock.uptimeMillis()
        val handle: EncodedImage?
        val status: Int
        synchronized(scheduler) {
            handle = scheduler.current
            status = scheduler.mode
            scheduler.current = null
            scheduler.mode = 0
            scheduler.state = 3
            scheduler.lastRunMillis = now
        }
        try {
            if (DelayedTaskScheduler.shouldProcess(handle, status)) {
                scheduler.config.run(handle, status)
            }
        } finally {
            EncodedImage.closeSafely(handle)
            scheduler.requestRun()
        }
    }
}
