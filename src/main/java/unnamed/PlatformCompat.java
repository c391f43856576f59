/*
 * Static one-call wrappers around newer platform APIs. They create a loudness codec controller
 * with an inline executor, set a job's trace tag, and turn off bounds-based width in static text
 * layouts.
 */
package unnamed;

import android.app.job.JobInfo;
import android.media.LoudnessCodecController;
import android.text.StaticLayout;

public abstract class PlatformCompat {
    public static LoudnessCodecController createLoudnessCodecController(int audioSessionId, LoudnessCodecController.OnLoudnessCodecUpdateListener listener) {
        return LoudnessCodecController.create(audioSessionId, InlineExecutor.INSTANCE, listener);
    }

    public static void applyTraceTag(JobInfo.Builder builder, String tag) {
        builder.setTraceTag(tag);
    }

    public static void disableUseBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
