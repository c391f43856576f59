/*
 * Holds the task executor and foreground processor it is given, plus the WorkSpecDao taken once
 * from the WorkDatabase at construction.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class ForegroundUpdater {
    static {
        KeyboardShiftState.tagFor("WMFgUpdater");
    }

    public final TaskExecutor taskExecutor;

    public final ForegroundProcessor foregroundNotifier;

    public final WorkSpecDao workSpecDao;
    public ForegroundUpdater(final WorkDatabase workDatabase, final TaskExecutor taskExecutor, final ForegroundProcessor foregroundNotifier) {
        this.taskExecutor = taskExecutor;
        this.foregroundNotifier = foregroundNotifier;
        // Only the DAO is kept; the database object itself is not stored.
        this.workSpecDao = workDatabase.workSpecDao();
    }

}
