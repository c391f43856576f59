/*
 * Posts a settle runnable for a bottom or side sheet while isRunnablePosted is false, and records
 * the latest requested state. The four constructors set kind 0 to 3. scheduleSettle treats kind 0
 * as a BottomSheetBehavior and any other kind as a SideSheetBehavior. Kinds 2 and 3 reuse the
 * fields for a flow holder and a slot array.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class SheetSettleTask {
    public final byte kind;
    public Object target;
    public int pendingState;
    public final Object callback;
    public boolean isRunnablePosted;

    public void scheduleSettle(int state) {
        byte kind = this.kind;
        Object callback = this.callback;
        // kind tells which sheet behavior this task drives
        switch (kind) {
            case 0:
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
                Reference viewRef = behavior.U;
                // Nothing happens while the behavior's view reference is missing or cleared, and
                // the requested state is then dropped.
                if (viewRef != null && viewRef.get() != null) {
                    this.pendingState = state;
                    // Repeated calls before the runnable runs only overwrite pendingState, so the
                    // last requested state is the one stored. isRunnablePosted is not cleared
                    // here.
                    if (!this.isRunnablePosted) {
                        View view = (View) behavior.U.get();
                        WeakHashMap tags = ViewStateCache.tags;
                        view.postOnAnimation((BottomSettleRunnable) callback);
                        this.isRunnablePosted = true;
                    }
                }
                break;
            default:
                SideSheetBehavior delegate = (SideSheetBehavior) this.target;
                Reference sheetRef = delegate.p;
                if (sheetRef != null && sheetRef.get() != null) {
                    this.pendingState = state;
                    if (!this.isRunnablePosted) {
                        View sheetView = (View) delegate.p.get();
                        WeakHashMap tags = ViewStateCache.tags;
                        sheetView.postOnAnimation((SideSettleRunnable) callback);
                        this.isRunnablePosted = true;
                    }
                }
                break;
        }

    }

    public SheetSettleTask(SideSheetBehavior sideSheet) {
        this.kind = 1;
        this.target = sideSheet;
        this.callback = new SideSettleRunnable(this, (byte) 23);
    }

    public SheetSettleTask(FlowHolder flow, boolean isRunnablePosted) {
        this.kind = 2;
        NoOpCallback noOp = NoOpCallback.INSTANCE;
        this.target = flow;
        this.isRunnablePosted = isRunnablePosted;
        this.callback = noOp;
        this.pendingState = Integer.MAX_VALUE;
    }

    public SheetSettleTask(BottomSheetBehavior bottomSheet) {
        this.kind = 0;
        this.target = bottomSheet;
        this.callback = new BottomSettleRunnable(this, (byte) 5);
    }

    public SheetSettleTask(int stateCount) {
        this.kind = 3;
        // Kind 3 keeps a SettleSlot array of stateCount entries in callback and has no target.
        this.callback = new SettleSlot[stateCount];
        this.isRunnablePosted = false;
    }
}
