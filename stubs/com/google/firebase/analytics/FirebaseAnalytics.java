// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics). Nothing is sent:
// every logged event is kept in memory, in order, where a test can read it (FirebaseAnalytics.events),
// and so is the user id (FirebaseAnalytics.userId).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    /** One logged event: its name and parameters. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    /** Every event logged through any instance, oldest first. */
    public static final List<Event> events = new ArrayList<>();

    private static FirebaseAnalytics instance;

    /**
     * The SDK's internal measurement client; the code logs through a.e(params, origin, name, ...),
     * also named measurementClient.logEvent.
     */
    public final Client a = new Client();
    public final Client measurementClient = a;

    public static final class Client {
        public void e(Bundle params, String origin, String name, boolean fromApp) {
            synchronized (events) {
                events.add(new Event(name, params));
            }
        }

        public void logEvent(Bundle params, String origin, String name, boolean fromApp) {
            e(params, origin, name, fromApp);
        }
    }

    public void logEvent(String name, Bundle params) {
        a.e(params, null, name, false);
    }

    /** The user id last set through any instance (null until one is set). */
    public static String userId;

    public void setUserId(String id) {
        userId = id;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
