/*
 * Checks the preference migrations and startup work that App.onCreate runs. Each test stores a
 * prefs_version, clears the recorded events, calls onCreate again, and then reads back the
 * version, the migration events and the periodic work queued with WorkManager. messages collects
 * the "message" parameter of each recorded event with one name, in recording order.
 */
package com.dalriro.keyboard.keyscafe;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.android.inputmethod.latin.settings.Settings;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("com.dalriro.keyboard.theme.leds.keyscafe", 0);

    private static List<String> messages(String event) {
        List<String> result = new ArrayList<>();
        // The events list is read under its own lock, so a writer that synchronizes on it cannot
        // add an event during the loop.
        synchronized (FirebaseAnalytics.events) {
            for (FirebaseAnalytics.Event e : FirebaseAnalytics.events) {
                if (e.name.equals(event)) {
                    Bundle params = e.params;
                    result.add(params.getString("message"));
                }
            }
        }
        return result;
    }

    @Test
    public void onCreateMigratesAStoredVersionStepByStepAndEnqueuesTheFetchOnce() throws Exception {
        // The first start (no prefs_version) ran every step up to the latest.
        assertEquals(Settings.CURRENT_PREFS_VERSION, prefs.getInt("prefs_version", -1));
        // Version 9 traced: each step from 9 up to 15 reports its own "from - to" message, six in
        // all, and prefs_version ends at 15.
        prefs.edit().putInt("prefs_version", 9).commit();
        FirebaseAnalytics.events.clear();

        app.onCreate();

        assertEquals(15, prefs.getInt("prefs_version", -1));
        assertEquals(Arrays.asList("9 - 10", "10 - 11", "11 - 12", "12 - 13", "13 - 14", "14 - 15"),
                messages("event_run_migration"));
        // onCreate ran for the application and again here, yet the unique work holds exactly one
        // entry, repeating every 480 minutes (8 hours, 28,800,000 ms).
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("FETCH_REMOTE_CONFIG_WORK")
                .get(10, TimeUnit.SECONDS);
        assertEquals(1, work.size());
        assertEquals(TimeUnit.MINUTES.toMillis(480), work.get(0).getPeriodicityInfo().getRepeatIntervalMillis());
    }

    @Test
    public void aStoredVersionAboveTheLatestRunsNothingAndIsReported() {
        // A stored 20 is above the latest, 15. No step runs, the version stays at 20, and both
        // report events carry "20 - 15".
        prefs.edit().putInt("prefs_version", 20).commit();
        FirebaseAnalytics.events.clear();

        app.onCreate();

        assertEquals(20, prefs.getInt("prefs_version", -1));
        assertEquals(Arrays.asList(), messages("event_run_migration"));
        assertEquals(Arrays.asList("20 - 15"), messages("event_need_migration_but_not_thing_run"));
        assertEquals(Arrays.asList("20 - 15"), messages("event_illegal_prefs_version"));
    }
}
