package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Keys of the day-stamped preferences that MultiCaseFunction mode 15 trims: DEFAULT counts the
 * entries kept, and format gives the day key of a time.
 */
public final class Keys {
    public static final Preferences.Key<Long> DEFAULT = PreferencesKeys.longKey("count");

    private Keys() {
    }

    public static String format(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
