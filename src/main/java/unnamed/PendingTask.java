package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * A Play task under the tree's name (the update info request): a listener receives its result once
 * it succeeds.
 */
public final class PendingTask {
    public final Task task;

    public PendingTask(Task task) {
        this.task = task;
    }

    public PendingTask addListener(OnSuccessListener listener) {
        task.addOnSuccessListener(listener);
        return this;
    }
}
