/*
 * Receives adapter change notifications for one RecyclerView and turns them into update records
 * queued in the view's F queue. Each range callback appends a record tagged insert, remove, change
 * or move, and ORs that tag into the queue's updateTypes mask. Processing starts only when the new
 * record is the first pending one. It is then either posted to run on the next animation frame or
 * handed to a layout request, depending on the view's flags.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class RecyclerViewUpdateCallback extends AdapterChangeObserver {
    public final RecyclerView recyclerView;

    public RecyclerViewUpdateCallback(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void markViewHoldersUpdated() {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.j(null);
        recyclerView.I0.f = true;
        recyclerView.Y(true);
        // When records are pending, the first of them already scheduled processing, so an extra
        // layout is requested only when the queue is empty.
        if (!recyclerView.F.hasPendingUpdates()) {
            recyclerView.requestLayout();
        }
    }

    // Update types: 1 insert, 2 remove, 4 change, 8 move
    @Override
    public void onChanged(int i, int i2, Object obj) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.j(null);
        AdapterUpdateQueue updateQueue = recyclerView.F;
        ArrayList arrayList = (ArrayList) updateQueue.pendingUpdates;
        // Empty ranges (count 0 or less) are dropped, so nothing is queued or scheduled.
        if (i2 >= 1) {
            arrayList.add(updateQueue.obtainUpdate(obj, 4, i, i2));
            // The mask accumulates the kinds seen, e.g. a change after an insert leaves 1 | 4 = 5.
            updateQueue.updateTypes |= 4;
            // Only the first pending record schedules processing; later ones join the batch
            // already scheduled.
            if (arrayList.size() == 1) {
                triggerUpdateProcessor();
            }
        }
    }

    @Override
    public void onInserted(int i, int i2) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.j(null);
        AdapterUpdateQueue updateQueue = recyclerView.F;
        ArrayList arrayList = (ArrayList) updateQueue.pendingUpdates;
        if (i2 >= 1) {
            arrayList.add(updateQueue.obtainUpdate(null, 1, i, i2));
            updateQueue.updateTypes |= 1;
            if (arrayList.size() == 1) {
                triggerUpdateProcessor();
            }
        }
    }

    @Override
    public void onMoved(int i, int i2) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.j(null);
        AdapterUpdateQueue updateQueue = recyclerView.F;
        ArrayList arrayList = (ArrayList) updateQueue.pendingUpdates;
        // A move to the same position changes nothing and is not queued.
        if (i != i2) {
            // For moves the last argument is the target position rather than an item count, e.g.
            // moving item 2 to 5 queues (8, 2, 5).
            arrayList.add(updateQueue.obtainUpdate(null, 8, i, i2));
            updateQueue.updateTypes |= 8;
            if (arrayList.size() == 1) {
                triggerUpdateProcessor();
            }
        }
    }

    @Override
    public void onRemoved(int i, int i2) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.j(null);
        AdapterUpdateQueue updateQueue = recyclerView.F;
        ArrayList arrayList = (ArrayList) updateQueue.pendingUpdates;
        if (i2 >= 1) {
            arrayList.add(updateQueue.obtainUpdate(null, 2, i, i2));
            updateQueue.updateTypes |= 2;
            if (arrayList.size() == 1) {
                triggerUpdateProcessor();
            }
        }
    }

    public final void triggerUpdateProcessor() {
        boolean postOnAnimation = RecyclerView.g1;
        RecyclerView recyclerView = this.recyclerView;
        // Posting on the animation frame needs the static g1 flag and both U and T set on the
        // view; otherwise the fallback below runs.
        if (postOnAnimation && recyclerView.U && recyclerView.T) {
            UpdateChildViewsTask updateTask = recyclerView.J;
            WeakHashMap weakHashMap = ViewSupport.viewRegistry;
            recyclerView.postOnAnimation(updateTask);
            return;
        }
        // Fallback path: sets e0 and requests a layout instead of posting the task.
        recyclerView.e0 = true;
        recyclerView.requestLayout();
    }
}
