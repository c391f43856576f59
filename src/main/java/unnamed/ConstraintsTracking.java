/*
 * Starts constraint tracking for one work spec as a coroutine. The dispatcher is turned into a
 * scope, a block holding the tracker, the spec and the listener is launched in it, and the
 * resulting Job is returned.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

public abstract class ConstraintsTracking {
    public static final String TAG;

    static {
        // The prefixed tag is built once, when the class loads, and shared as a constant.
        String tag = Logger.tagWithPrefix("WorkConstraintsTracker");
        TAG = tag;
    }

    public static final Job startConstraintsTracking(WorkConstraintsTracker sharedPool, WorkSpec workSpec, CoroutineDispatcher dispatcher, OnConstraintsStateChangedListener listener) {
        return ComposableLabel.launch(StreamUtils.scopeOf(dispatcher), null, null, new ConstraintsTrackingBlock(sharedPool, workSpec, listener), 3);
    }
}
