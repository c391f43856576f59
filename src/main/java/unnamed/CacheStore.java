package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The recomposer's state under the app build's shortened names: its lock (b), its state (t, a
 * WorkerState), the cause it was closed with (d) and the coroutine waiting for work (t(): taken
 * under the lock, to be resumed outside it).
 */
public final class CacheStore {
    public final Object b = new Object();
    public final MutableStateFlow t = StateFlowKt.MutableStateFlow(WorkerState.Inactive);
    public Throwable d;
    public ResumeAwaiter awaiter;
    /** The effect job and the runner job (DispatchFunction kind 26). */
    public CancellableJob job;
    public Object runnerJob;

    public ResumeAwaiter t() {
        ResumeAwaiter waiting = awaiter;
        awaiter = null;
        return waiting;
    }
}
