package unnamed;

import android.app.Activity;

/**
 * A screen whose close button (ToolbarClickListener kind 6) records why it closed and finishes its
 * activity.
 */
public final class ClosableScreen {
    public Activity activity;
    public int closeReason;
}
