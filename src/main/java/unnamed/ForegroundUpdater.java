package unnamed;

import androidx.work.impl.WorkDatabase;

public final class ForegroundUpdater {
    static {
        KeyboardShiftState.tagFor("WMFgUpdater");
    }

    public final TaskExecutor taskExecutor;

    public final ReceiverCountHolder foregroundNotifier;

    public final WorkSpecDao workSpecDao;
    public ForegroundUpdater(final WorkDatabase workDatabase, final TaskExecutor taskExecutor, final ReceiverCountHolder foregroundNotifier) {
        this.taskExecutor = taskExecutor;
        this.foregroundNotifier = foregroundNotifier;
        this.workSpecDao = workDatabase.B();
    }

}
