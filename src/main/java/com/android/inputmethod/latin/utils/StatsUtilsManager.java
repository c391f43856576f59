package com.android.inputmethod.latin.utils;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The keyboard's usage statistics: which panels are opened, as analytics events.
 */
public final class StatsUtilsManager {
    public static final StatsUtilsManager INSTANCE = new StatsUtilsManager();

    private StatsUtilsManager() {
    }

    public final void logEvent(Context context, String name) {
        FirebaseAnalytics.getInstance(context).logEvent(name, null);
    }
}
