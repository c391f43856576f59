/*
 * Base for a display listener that holds a Choreographer, a DisplayManager and two nanosecond
 * timestamps, and leaves start and stop to its subclasses.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class DisplayRefreshTracker implements DisplayManager.DisplayListener {
    public final Choreographer choreographer;
    public final DisplayManager displayManager;

    /**
     * Volatile, so a timestamp written on one thread is seen by readers on other threads without
     * locking.
     */
    public volatile long lastFrameNanos;
    public volatile long lastRefreshNanos;

    public DisplayRefreshTracker(Choreographer choreographer, DisplayManager displayManager) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;

        // Both start at Long.MIN_VALUE + 1, far below any real nanosecond reading.
        this.lastFrameNanos = -9223372036854775807L;
        this.lastRefreshNanos = -9223372036854775807L;
    }

    // -------------------------------------------------
    // Overrides
    // -------------------------------------------------

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    /**
     * Added and removed displays are ignored, and onDisplayChanged is not defined here, so each
     * concrete subclass must supply it.
     */
    @Override
    public final void onDisplayRemoved(int displayId) {
    }

    // -------------------------------------------------
    // Public Functions
    // -------------------------------------------------

    public abstract void start();

    public abstract void stop();
}
