/*
 * Tracks from system broadcasts whether the device is unlocked: USER_PRESENT sets the flag and
 * SCREEN_OFF clears it. Each of the three map methods copies the flag under the key "up". Every
 * read and write of the flag holds this object's lock, so callers on other threads see the
 * receiver's latest update. getFuture submits a TaskAction for this receiver to the given
 * executor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class ScreenStateReceiver extends BroadcastReceiver implements SignalSource, ScreenStateSignals {
    /**
     * Starts as unlocked until a SCREEN_OFF broadcast arrives.
     */
    public boolean unlocked = true;
    public final Context context;
    public final ExecutorService executor;

    public ScreenStateReceiver(Context context, ExecutorService executorService) {
        this.context = context;
        this.executor = executorService;
    }

    @Override
    public final TaskFuture getFuture() {
        return AppUtils.submit(new TaskAction(this, (byte) 13), this.executor);
    }

    @Override
    public final void addScreenState(HashMap hashMap) {
        boolean unlocked;
        synchronized (this) {
            // The flag is copied under the lock, and the map is written outside it.
            unlocked = this.unlocked;
        }
        hashMap.put("up", unlocked);
    }

    @Override
    public final void addScreenStateForLog(HashMap hashMap) {
        boolean unlocked;
        synchronized (this) {
            unlocked = this.unlocked;
        }
        hashMap.put("up", unlocked);
    }

    @Override
    public final void addScreenStateToView(HashMap hashMap, Context context, View view) {
        boolean unlocked;
        synchronized (this) {
            unlocked = this.unlocked;
        }
        hashMap.put("up", unlocked);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action leaves the flag unchanged.
        if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
            synchronized (this) {
                this.unlocked = true;
            }
        } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            synchronized (this) {
                this.unlocked = false;
            }
        }
    }
}
