/*
 * A deferred request to settle a side sheet into a given state. When run, it looks up the sheet's
 * view and starts settling only if that view is still present.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateRunnable implements Runnable {
    public final byte state;
    public final SideSheetBehavior sideSheetBehavior;

    public SideSheetStateRunnable(SideSheetBehavior sideSheetBehavior2, int state2) {
        this.sideSheetBehavior = sideSheetBehavior2;
        // Stored as a byte, so states above 127 wrap to negative values.
        this.state = (byte) state2;
    }

    @Override
    public final void run() {
        SideSheetBehavior sideSheetBehavior2 = this.sideSheetBehavior;
        View view = (View) sideSheetBehavior2.viewRef.get();
        if (view != null) {
            sideSheetBehavior2.startSettling(view, this.state, false);
        }
    }
}
