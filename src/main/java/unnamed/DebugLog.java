package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reports to the crash reporter what should not happen but is not fatal.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void warn(String message) {
        android.util.Log.w("DebugLog", message);
    }

    /** A verbose log line (Fresco's FLog) of the caller's class. */
    public static void verbose(Class<?> caller, String format, int index, Object value) {
        com.facebook.common.logging.FLog.v(caller, format, index, value);
    }

    public static void debug(String message) {
        android.util.Log.d("DebugLog", message);
    }

    public static void logNonFatal(String message) {
        FirebaseCrashlytics.getInstance().recordException(new IllegalStateException(message));
    }
}
