package unnamed;

import android.util.Log;

/**
 * The measurement client's log; error lines go to logcat under "Measurement".
 */
public final class MeasurementLog {
    public final Channel error = new Channel();

    public static final class Channel {
        public void log(String message) {
            Log.e("Measurement", message);
        }

        public void logWithArg(Object arg, String message) {
            Log.e("Measurement", message + ": " + arg);
        }
    }
}
