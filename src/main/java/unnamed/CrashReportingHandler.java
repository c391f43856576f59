/*
 * Runs a base handler with crash handling around both of its entry points. A throwable that
 * escapes dispatch is logged when a context exists and the crash-reporting flag is on, and is then
 * rethrown. An exception that escapes message handling goes to the app's exception reporter and is
 * swallowed.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

public final class CrashReportingHandler extends BaseHandler {
    public CrashReportingHandler(Looper looper, byte b) {
        super(looper, b);
    }

    @Override
    public final void dispatchSafely(Message msg) {
        try {
            super.dispatchSafely(msg);
        } catch (Throwable th) {
            AppContainer component = AppContainer.instance;
            AdUtils adUtils = component.adUtils;
            Context context = component.exceptionReporter.context;
            if (context != null) {
                boolean enabled;
                // An IllegalStateException from reading the flag counts as disabled, so that case
                // still reaches the rethrow below instead of replacing the original error.
                try {
                    enabled = (Boolean) AdsFlags.crashReportingFlag.get();
                } catch (IllegalStateException unused) {
                    enabled = false;
                }
                // report the crash only when the flag allows it; the error is rethrown either way
                if (enabled) {
                    CrashLogger.log(context, th);
                }
            }
            throw th;
        }
    }

    @Override
    public final void handleMessage(Message message) {
        // Only Exception is caught, so Errors still propagate; a caught exception is reported
        // under a fixed tag and the handler keeps running.
        try {
            super.handleMessage(message);
        } catch (Exception exc) {
            AppContainer component = AppContainer.instance;
            component.exceptionReporter.report("AdMobHandler.handleMessage", exc);
        }
    }
}
