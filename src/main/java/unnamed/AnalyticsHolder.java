package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The one analytics instance of the process (the analytics SDK's Kotlin accessor): made on first
 * use under LOCK by provider 9.
 */
public final class AnalyticsHolder {
    public static final Object LOCK = new Object();

    public static volatile FirebaseAnalytics analytics;

    private AnalyticsHolder() {
    }
}
