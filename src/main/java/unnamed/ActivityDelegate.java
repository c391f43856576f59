package unnamed;

import android.os.Bundle;

/**
 * Forwards each callback to the delegate field assigned for it. A null field turns that callback
 * into a no-op. Lifecycle and trim events all go to lifecycleDelegate.
 */
public class ActivityDelegate implements LowMemoryAware, BundleReceiver, EventListener, StringEventListener,
        BackPressHandler {
    public BackPressHandler backPressHandler;
    public BundleReceiver bundleReceiver;
    public EventListener lifecycleDelegate;
    public LowMemoryAware lowMemoryHandler;
    public StringEventListener stringEventListener;

    @Override
    public final synchronized void onBackPressed() {
        // The field is read once into a local, so the null check and the call use the same
        // reference even if the field is reassigned meanwhile.
        BackPressHandler backPressHandler = this.backPressHandler;
        if (backPressHandler != null) {
            backPressHandler.onBackPressed();
        }
    }

    @Override
    public final synchronized void onCreate() {
        EventListener delegate = this.lifecycleDelegate;
        if (delegate != null) {
            delegate.onCreate();
        }
    }

    @Override
    public final synchronized void onDestroy() {
        EventListener delegate = this.lifecycleDelegate;
        if (delegate != null) {
            delegate.onDestroy();
        }
    }

    @Override
    public final void onFinish() {
        EventListener delegate = this.lifecycleDelegate;
        if (delegate != null) {
            delegate.onFinish();
        }
    }

    @Override
    public final synchronized void onPause() {
        EventListener delegate = this.lifecycleDelegate;
        if (delegate != null) {
            delegate.onPause();
        }
    }

    @Override
    public final synchronized void onResume() {
        EventListener delegate = this.lifecycleDelegate;
        if (delegate != null) {
            delegate.onResume();
        }
    }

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

    @Override
    public final synchronized void onTrimMemory(int i) {
        // Trim requests reach lifecycleDelegate, not lowMemoryHandler. Only onLowMemory is routed
        // to the latter.
        EventListener delegate = this.lifecycleDelegate;
        if (delegate != null) {
            delegate.onTrimMemory(i);
        }
    }

    @Override
    public final synchronized void onStringEvent(String str, String str2) {
        StringEventListener stringEventListener = this.stringEventListener;
        if (stringEventListener != null) {
            stringEventListener.onStringEvent(str, str2);
        }
    }

    @Override
    public final synchronized void onDetach() {
        EventListener delegate = this.lifecycleDelegate;
        if (delegate != null) {
            delegate.onDetach();
        }
    }

    @Override
    public final void onStart() {
        EventListener delegate = this.lifecycleDelegate;
        if (delegate != null) {
            delegate.onStart();
        }
    }

    @Override
    public final void onStop() {
        EventListener delegate = this.lifecycleDelegate;
        if (delegate != null) {
            delegate.onStop();
        }
    }

    @Override
    public final void onRestart() {
        EventListener delegate = this.lifecycleDelegate;
        if (delegate != null) {
            delegate.onRestart();
        }
    }

    @Override
    public final void onReset() {
        EventListener delegate = this.lifecycleDelegate;
        if (delegate != null) {
            delegate.onReset();
        }
    }
}
