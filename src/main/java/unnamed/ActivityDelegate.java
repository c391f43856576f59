/*
 * Fans Android activity callbacks out to up to five pluggable handlers, one public field per
 * implemented interface, so a single object can route back presses, bundle restores, memory
 * warnings, string events and lifecycle events to different targets. Each forwarding method reads
 * its field once into a local, checks it for null and calls through; with no handler set the event
 * is simply dropped. Handlers can be swapped at any time by assigning the fields, and most
 * forwards are synchronized on this instance so they run one at a time.
 */
package unnamed;

import android.os.Bundle;

public class ActivityDelegate implements LowMemoryAware, BundleReceiver, ActivityLifecycleEvents, ActivityStringEvents,
        BackPressHandler {
    public BackPressHandler backPressHandler;
    public BundleReceiver bundleReceiver;
    /**
     * Receives every lifecycle-style event, including onTrimMemory and onDetach; onLowMemory goes
     * to lowMemoryHandler instead.
     */
    public ActivityLifecycleEvents lifecycleDelegate;
    public LowMemoryAware lowMemoryHandler;
    public ActivityStringEvents stringEventListener;

    @Override
    public final synchronized void onBackPressed() {
        // Reading the field once means a concurrent reassignment to null between the check and the
        // call cannot cause a NullPointerException.
        BackPressHandler backPressHandler = this.backPressHandler;
        if (backPressHandler != null) {
            backPressHandler.onBackPressed();
        }
    }

    @Override
    public final synchronized void onCreate() {
        ActivityLifecycleEvents delegate = this.lifecycleDelegate;
        if (delegate != null) {
            delegate.onCreate();
        }
    }

    @Override
    public final synchronized void onDestroy() {
        ActivityLifecycleEvents delegate = this.lifecycleDelegate;
        if (delegate != null) {
            delegate.onDestroy();
        }
    }

    /**
     * Not synchronized, unlike onCreate or onPause, so it can run while another thread is inside a
     * synchronized forward.
     */
    @Override
    public final void onFinish() {
        ActivityLifecycleEvents delegate = this.lifecycleDelegate;
        if (delegate != null) {
            delegate.onFinish();
        }
    }

    @Override
    public final synchronized void onPause() {
        ActivityLifecycleEvents delegate = this.lifecycleDelegate;
        if (delegate != null) {
            delegate.onPause();
        }
    }

    @Override
    public final synchronized void onResume() {
        ActivityLifecycleEvents delegate = this.lifecycleDelegate;
        if (delegate != null) {
            delegate.onResume();
        }
    }

    /**
     * Passes the string key and Bundle through unchanged; a null bundle is forwarded as is.
     */
    @Override
    public final synchronized void onRestoreState(String str, Bundle bundle) {
        BundleReceiver bundleReceiver = this.bundleReceiver;
        if (bundleReceiver != null) {
            bundleReceiver.onRestoreState(str, bundle);
        }
    }

    @Override
    public final synchronized void onLowMemory() {
        LowMemoryAware lowMemoryAware = this.lowMemoryHandler;
        if (lowMemoryAware != null) {
            lowMemoryAware.onLowMemory();
        }
    }

    /**
     * The trim level i is forwarded untouched to lifecycleDelegate, not to lowMemoryHandler.
     */
    @Override
    public final synchronized void onTrimMemory(int i) {
        ActivityLifecycleEvents delegate = this.lifecycleDelegate;
        if (delegate != null) {
            delegate.onTrimMemory(i);
        }
    }

    @Override
    public final synchronized void onStringEvent(String str, String str2) {
        ActivityStringEvents stringEventListener = this.stringEventListener;
        if (stringEventListener != null) {
            stringEventListener.onStringEvent(str, str2);
        }
    }

    @Override
    public final synchronized void onDetach() {
        ActivityLifecycleEvents delegate = this.lifecycleDelegate;
        if (delegate != null) {
            delegate.onDetach();
        }
    }

    /**
     * onStart, onStop, onRestart and onReset, like onFinish, take no lock.
     */
    @Override
    public final void onStart() {
        ActivityLifecycleEvents delegate = this.lifecycleDelegate;
        if (delegate != null) {
            delegate.onStart();
        }
    }

    @Override
    public final void onStop() {
        ActivityLifecycleEvents delegate = this.lifecycleDelegate;
        if (delegate != null) {
            delegate.onStop();
        }
    }

    @Override
    public final void onRestart() {
        ActivityLifecycleEvents delegate = this.lifecycleDelegate;
        if (delegate != null) {
            delegate.onRestart();
        }
    }

    @Override
    public final void onReset() {
        ActivityLifecycleEvents delegate = this.lifecycleDelegate;
        if (delegate != null) {
            delegate.onReset();
        }
    }
}
