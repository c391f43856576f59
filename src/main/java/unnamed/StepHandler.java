/*
 * Checks every 200 ms on the main looper whether this input method is enabled. Once it is, the
 * activity relaunches itself to come back to the front, and polling stops. startPolling begins the
 * loop, and each failed check schedules the next one.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;

import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils;

import java.lang.ref.WeakReference;

/**
 * Polls, while the system input method settings are open, until this keyboard is enabled, and
 * then brings the setup wizard back to the front. Message 0 is the poll.
 */
public final class StepHandler extends Handler {
    public static final long POLLING_INTERVAL = 200L;

    public final WeakReference<Activity> owner;
    public final InputMethodManager imm;

    public StepHandler(Activity owner, InputMethodManager imm) {
        super(Looper.getMainLooper());
        // A weak reference lets the activity be collected while polls are pending; once it is
        // collected, the loop stops.
        this.owner = new WeakReference<>(owner);
        this.imm = imm;
    }

    @Override
    public void handleMessage(Message msg) {
        Activity activity = owner.get();
        if (activity == null || msg.what != 0) {
            return;
        }
        if (UncachedInputMethodManagerUtils.isThisImeEnabled(activity, imm)) {
            Intent intent = new Intent();
            intent.setClass(activity, activity.getClass());
            // CLEAR_TOP with SINGLE_TOP brings back the running instance of the activity instead
            // of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            return;
        }
        startPolling();
    }

    public void startPolling() {
        sendMessageDelayed(obtainMessage(0), POLLING_INTERVAL);
    }
}
