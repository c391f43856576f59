package unnamed;

import kotlinx.coroutines.Job;

public abstract class ConstraintsTracking {
    public static final String TAG;

    static {
        // The tag is built once when the class loads and shared by every tracking call.
        String tag = KeyboardShiftState.tagWithPrefix("WorkConstraintsTracker");
        TAG = tag;
    }

    public static final Job startConstraintsTracking(SharedPool sharedPool, WorkSpecEntry workSpec, TaskDispatcher dispatcher, ConstraintsListener listener) {
        // Tracking runs as a coroutine in a scope on the given dispatcher. The returned handle
        // represents that job.
        return ComposableLabel.launch(StreamUtils.scopeOf(dispatcher), null, null, new SettingsActionCoroutine(sharedPool, workSpec, listener, null, (byte) 22), 3);
    }
}
